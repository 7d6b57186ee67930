// Stand-in for Minecraft: the server-side player, with its connection and statistics.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
  public final NetHandlerPlayServer field_71135_a=new NetHandlerPlayServer();
  private final StatisticsManager stats=new StatisticsManager();

  public EntityPlayerMP(World world, String name)
  {
    super(world, name);
  }

  public StatisticsManager func_147099_x()
  {
    return stats;
  }
}
