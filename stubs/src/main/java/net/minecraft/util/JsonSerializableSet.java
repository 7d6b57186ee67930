// Stand-in for Minecraft: a set of strings kept as an achievement's progress.
package net.minecraft.util;

import java.util.HashSet;

public class JsonSerializableSet extends HashSet<String>
{
}
