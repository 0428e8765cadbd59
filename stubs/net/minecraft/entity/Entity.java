// Stand-in for Minecraft 1.12.2's Entity; a new entity joins its world's loaded entities.
package net.minecraft.entity;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Entity
{
	public final World field_70170_p;
	private final String name;

	public Entity(World world, String name)
	{
		field_70170_p = world;
		this.name = name;
		world.field_72996_f.add(this);
	}

	public String func_70005_c_()
	{
		return name;
	}

	public void func_145747_a(TextComponentString message)
	{
	}
}
