// Stand-in for Minecraft: a container slot showing one inventory index.
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;

public class Slot
{
  final InventoryPlayer inventory;
  final int index;
  public final int field_75222_d;

  Slot(InventoryPlayer inventory, int index, int number)
  {
    this.inventory=inventory;
    this.index=index;
    this.field_75222_d=number;
  }
}
