// Stand-in for Minecraft: the player's inventory container, main index i at slot i (9 to 35) and
// hotbar index i at slot 36 + i.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;

public class Container
{
  private final List<Slot> slots=new ArrayList<>();

  public Container(InventoryPlayer inventory)
  {
    for (int i=0; i<36; i++)
    {
      slots.add(new Slot(inventory, i, i<9 ? 36+i : i));
    }
  }

  // The slot that holds that inventory index, or null.
  public Slot func_75147_a(InventoryPlayer inventory, int index)
  {
    for (Slot slot : slots)
    {
      if (slot.inventory==inventory && slot.index==index)
      {
        return slot;
      }
    }
    return null;
  }
}
