// Stand-in for Minecraft 1.12.2's EntityPlayer: its chat goes to standard output and to chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world, String name)
	{
		super(world, name);
		attackDamage = new IAttributeInstance();
	}

	@Override
	public void func_145747_a(TextComponentString message)
	{
		chat.add(message.func_150265_g());
		System.out.println("[" + func_70005_c_() + "] " + message.func_150265_g());
	}
}
