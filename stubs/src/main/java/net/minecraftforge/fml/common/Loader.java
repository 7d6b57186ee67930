// Stand-in for Forge: loads a mod class as Forge does.
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Loader
{
  // Reads the class's @Mod, fills the language table from the lang file in the class's jar or
  // folder, creates the mod and calls its handlers with the init event.
  public static Object load(String className) throws Exception
  {
    Class<?> modClass=Class.forName(className);
    Mod mod=modClass.getAnnotation(Mod.class);
    URL location=modClass.getProtectionDomain().getCodeSource().getLocation();
    try (URLClassLoader jar=new URLClassLoader(new URL[] {location}, null))
    {
      // 1.11.2 names the file en_us.lang, 1.10.2 en_US.lang.
      for (String name : new String[] {"en_us.lang", "en_US.lang"})
      {
        InputStream in=jar.getResourceAsStream("assets/"+mod.modid()+"/lang/"+name);
        if (in!=null)
        {
          readLanguage(in);
        }
      }
    }
    Object instance=modClass.getConstructor().newInstance();
    EventBus.call(instance, Mod.EventHandler.class, new FMLInitializationEvent());
    return instance;
  }

  // Lines of key=text; lines starting with # are comments.
  private static void readLanguage(InputStream in) throws IOException
  {
    try (BufferedReader reader=new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
    {
      String line;
      while ((line=reader.readLine())!=null)
      {
        int equals=line.indexOf('=');
        if (equals>0 && !line.startsWith("#"))
        {
          TextComponentTranslation.LANGUAGE.put(line.substring(0, equals), line.substring(equals+1));
        }
      }
    }
  }
}
