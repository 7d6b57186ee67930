// Stand-in for Minecraft: a stack of an item with its tag compound.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
  private final Item item;
  private NBTTagCompound tag;

  public ItemStack(Item item)
  {
    this.item=item;
  }

  public Item func_77973_b()
  {
    return item;
  }

  public NBTTagCompound func_77978_p()
  {
    return tag;
  }

  public void func_77982_d(NBTTagCompound tag)
  {
    this.tag=tag;
  }

  public boolean func_190926_b()
  {
    // Only a null item counts; the game also checks the count.
    return item==null;
  }

  public ItemStack copy()
  {
    ItemStack copy=new ItemStack(item);
    copy.tag=tag==null ? null : tag.copy();
    return copy;
  }
}
