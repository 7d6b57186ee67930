// Stand-in for Minecraft: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
  private final List<NBTBase> tags=new ArrayList<>();

  /**
   * Adds any tag; the game refuses tags of another type.
   */
  public void func_74742_a(NBTBase tag)
  {
    tags.add(tag);
  }

  public int size()
  {
    return tags.size();
  }

  public NBTBase get(int index)
  {
    return tags.get(index);
  }

  @Override
  public NBTTagList copy()
  {
    NBTTagList copy=new NBTTagList();
    for (NBTBase tag : tags)
    {
      copy.tags.add(tag.copy());
    }
    return copy;
  }
}
