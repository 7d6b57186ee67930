// Stand-in for Minecraft: named tags and booleans.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
  private final Map<String, Object> values=new HashMap<>();

  public void func_74782_a(String key, NBTBase tag)
  {
    values.put(key, tag);
  }

  /**
   * Stores a Boolean, where the game stores a byte tag of 0 or 1.
   */
  public void func_74757_a(String key, boolean value)
  {
    values.put(key, value);
  }

  public boolean func_74767_n(String key)
  {
    return Boolean.TRUE.equals(values.get(key));
  }

  public String func_74779_i(String key)
  {
    Object value=values.get(key);
    return value instanceof NBTTagString ? ((NBTTagString)value).getString() : "";
  }

  public Object get(String key)
  {
    return values.get(key);
  }

  @Override
  public NBTTagCompound copy()
  {
    NBTTagCompound copy=new NBTTagCompound();
    for (Map.Entry<String, Object> entry : values.entrySet())
    {
      Object value=entry.getValue();
      copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase)value).copy() : value);
    }
    return copy;
  }
}
