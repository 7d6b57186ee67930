// Stand-in for Forge: a player's interaction, posted on the event bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class PlayerInteractEvent
{
  private final EntityPlayer player;

  public PlayerInteractEvent(EntityPlayer player)
  {
    this.player=player;
  }

  public EntityPlayer getEntityPlayer()
  {
    return player;
  }

  public World getWorld()
  {
    return player.world;
  }

  // A right-click with the stack in the selected hotbar slot.
  public static class RightClickItem extends PlayerInteractEvent
  {
    public RightClickItem(EntityPlayer player)
    {
      super(player);
    }

    public ItemStack getItemStack()
    {
      InventoryPlayer inventory=getEntityPlayer().field_71071_by;
      return inventory.mainInventory[inventory.field_70461_c];
    }

    // Only the main hand is stood in for.
    public EnumHand getHand()
    {
      return EnumHand.MAIN_HAND;
    }
  }
}
