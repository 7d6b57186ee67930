// Stand-in for Minecraft: a player's statistics; for exploring every biome, the biome names the
// player has been in.
package net.minecraft.stats;

import net.minecraft.util.JsonSerializableSet;

public class StatisticsManager
{
  public final JsonSerializableSet explored=new JsonSerializableSet();

  public Object func_150870_b(Object stat)
  {
    return stat==AchievementList.field_187979_L ? explored : null;
  }
}
