// Stand-in for Minecraft: an item type.
package net.minecraft.item;

public class Item
{
}
