// Stand-in for Minecraft: a world, on the client side or the server side.
package net.minecraft.world;

public class World
{
  public final boolean field_72995_K;

  public World(boolean client)
  {
    this.field_72995_K=client;
  }
}
