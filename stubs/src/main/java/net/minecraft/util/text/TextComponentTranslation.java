// Stand-in for Minecraft: a text looked up in the language table.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TextComponentTranslation
{
  // Filled by the loader from the mod's lang file.
  public static final Map<String, String> LANGUAGE=new HashMap<>();
  private final String key;

  public TextComponentTranslation(String key)
  {
    this.key=key;
  }

  public String func_150254_d()
  {
    return LANGUAGE.getOrDefault(key, key);
  }
}
