// Stand-in for Minecraft: a text tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
  private final String text;

  public NBTTagString(String text)
  {
    this.text=text;
  }

  public String getString()
  {
    return text;
  }
}
