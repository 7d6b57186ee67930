// Stand-in for Minecraft: a biome with its name and temperature.
package net.minecraft.world.biome;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Biome
{
  private final String name;
  private final float temperature;

  /**
   * The game's constructor takes a properties object instead of a name and temperature.
   */
  public Biome(String name, float temperature)
  {
    this.name=name;
    this.temperature=temperature;
  }

  public String func_185359_l()
  {
    return name;
  }

  public float func_185353_n()
  {
    return temperature;
  }

  // The biomes that count for exploring every biome.
  public static final Set<Biome> field_150597_n=new HashSet<>(Arrays.asList(
    new Biome("Ocean", 0.5F), new Biome("Plains", 0.8F), new Biome("Desert", 2.0F),
    new Biome("Extreme Hills", 0.2F), new Biome("Forest", 0.7F), new Biome("Taiga", 0.25F),
    new Biome("Swampland", 0.8F), new Biome("River", 0.5F), new Biome("FrozenOcean", 0.0F),
    new Biome("FrozenRiver", 0.0F), new Biome("Ice Plains", 0.0F), new Biome("Ice Mountains", 0.0F),
    new Biome("MushroomIsland", 0.9F), new Biome("MushroomIslandShore", 0.9F), new Biome("Beach", 0.8F),
    new Biome("DesertHills", 2.0F), new Biome("ForestHills", 0.7F), new Biome("TaigaHills", 0.25F),
    new Biome("Extreme Hills Edge", 0.2F), new Biome("Jungle", 0.95F), new Biome("JungleHills", 0.95F),
    new Biome("JungleEdge", 0.95F), new Biome("Deep Ocean", 0.5F), new Biome("Stone Beach", 0.2F),
    new Biome("Cold Beach", 0.05F), new Biome("Birch Forest", 0.6F), new Biome("Birch Forest Hills", 0.6F),
    new Biome("Roofed Forest", 0.7F), new Biome("Cold Taiga", -0.5F), new Biome("Cold Taiga Hills", -0.5F),
    new Biome("Mega Taiga", 0.3F), new Biome("Mega Taiga Hills", 0.3F), new Biome("Extreme Hills+", 0.2F),
    new Biome("Savanna", 1.2F), new Biome("Savanna Plateau", 1.0F), new Biome("Mesa", 2.0F),
    new Biome("Mesa Plateau F", 2.0F), new Biome("Mesa Plateau", 2.0F)));
}
