// Stand-in for Minecraft 1.12.2's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World
{
	public boolean field_72995_K;
	public EnumDifficulty difficulty;
	public long time;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();

	public World(EnumDifficulty difficulty)
	{
		this.difficulty = difficulty;
	}

	public EnumDifficulty func_175659_aa()
	{
		return difficulty;
	}

	public long func_82737_E()
	{
		return time;
	}
}
