// An example of the server's part: loads the mod, crafts a travelogue, puts it in the hand of the
// player named by the first argument, who has explored the biomes named by the others, and
// right-clicks it.
package example;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ExampleServer
{
  public static void main(String[] args) throws Exception
  {
    Loader.load("com.pelvolor.travelogue.TravelogueMod");
    EntityPlayerMP player=new EntityPlayerMP(new World(false), args[0]);
    player.func_147099_x().explored.addAll(Arrays.asList(args).subList(1, args.length));
    ItemStack book=GameRegistry.craft(Items.field_151111_aL, Items.field_151099_bA);
    player.field_71071_by.mainInventory[player.field_71071_by.field_70461_c]=book;
    MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));

    NBTTagCompound tag=book.func_77978_p();
    System.out.println("Title: "+tag.func_74779_i("title"));
    System.out.println("Author: "+tag.func_74779_i("author"));
    NBTTagList pages=(NBTTagList)tag.get("pages");
    for (int i=0; i<pages.size(); i++)
    {
      System.out.println("--- page "+(i+1)+" ---");
      System.out.print(((NBTTagString)pages.get(i)).getString());
    }
    for (Object sent : player.field_71135_a.sent)
    {
      SPacketSetSlot packet=(SPacketSetSlot)sent;
      System.out.println("Sent: set slot "+packet.slot+" of window "+packet.windowId);
    }
  }
}
