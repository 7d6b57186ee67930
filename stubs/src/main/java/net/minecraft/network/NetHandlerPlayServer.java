// Stand-in for Minecraft: a player's connection, keeping the packets sent to its client in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer
{
  public final List<Object> sent=new ArrayList<>();

  public void func_147359_a(Object packet)
  {
    sent.add(packet);
  }
}
