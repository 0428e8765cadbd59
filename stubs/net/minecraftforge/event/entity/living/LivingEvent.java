// Stand-in for Forge's LivingEvent, holding what its attack and damage events carry.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingEvent
{
	private final EntityLivingBase entity;
	private final DamageSource source;
	private final float amount;

	LivingEvent(EntityLivingBase entity, DamageSource source, float amount)
	{
		this.entity = entity;
		this.source = source;
		this.amount = amount;
	}

	public EntityLivingBase getEntityLiving()
	{
		return entity;
	}

	public DamageSource getSource()
	{
		return source;
	}

	public float getAmount()
	{
		return amount;
	}
}
