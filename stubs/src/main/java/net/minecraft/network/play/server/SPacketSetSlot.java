// Stand-in for Minecraft: the packet that sets a slot of a window on the client.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;

public class SPacketSetSlot
{
  public final int windowId;
  public final int slot;
  public final ItemStack stack;

  public SPacketSetSlot(int windowId, int slot, ItemStack stack)
  {
    this.windowId=windowId;
    this.slot=slot;
    this.stack=stack;
  }
}
