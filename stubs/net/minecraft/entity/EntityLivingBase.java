// Stand-in for Minecraft 1.12.2's EntityLivingBase.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	public final Map<Potion, PotionEffect> effects = new HashMap<Potion, PotionEffect>();
	public ItemStack mainHand = ItemStack.field_190927_a;
	public IAttributeInstance attackDamage;

	public EntityLivingBase(World world, String name)
	{
		super(world, name);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return effects.get(potion);
	}

	public ItemStack func_184614_ca()
	{
		return mainHand;
	}

	public IAttributeInstance func_110148_a(String attribute)
	{
		return SharedMonsterAttributes.field_111264_e.equals(attribute) ? attackDamage : null;
	}
}
