// Stand-in for Minecraft: a tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
  // A tag that never changes is its own copy.
  public NBTBase copy()
  {
    return this;
  }
}
