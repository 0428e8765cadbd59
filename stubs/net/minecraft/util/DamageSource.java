// Stand-in for Minecraft 1.12.2's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	private final Entity trueSource;
	private final boolean difficultyScaled;

	public DamageSource(Entity trueSource, boolean difficultyScaled)
	{
		this.trueSource = trueSource;
		this.difficultyScaled = difficultyScaled;
	}

	public Entity func_76346_g()
	{
		return trueSource;
	}

	public boolean func_76350_n()
	{
		return difficultyScaled;
	}
}
