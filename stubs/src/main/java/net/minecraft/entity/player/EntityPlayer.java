// Stand-in for Minecraft: a player with a name, a world, an inventory and its open container.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer
{
  public final World world;
  public final InventoryPlayer field_71071_by=new InventoryPlayer();
  // With nothing open, the player's own inventory container (window 0).
  public Container field_71070_bA=new Container(field_71071_by);
  private final String name;

  public EntityPlayer(World world, String name)
  {
    this.world=world;
    this.name=name;
  }

  public String func_70005_c_()
  {
    return name;
  }
}
