// Stand-in for Minecraft: the player's 36 main stacks (0 to 8 the hotbar) and the selected one.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
  public final ItemStack[] mainInventory=new ItemStack[36];
  public int field_70461_c;
}
