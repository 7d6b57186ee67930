// Stand-in for Minecraft: the items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
  public static final Item field_151164_bB=new Item(); // written book
  public static final Item field_151111_aL=new Item(); // compass
  public static final Item field_151099_bA=new Item(); // book and quill
}
