// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes.
package net.minecraft.entity;

public class SharedMonsterAttributes
{
	public static final String field_111264_e = "generic.attackDamage";
}
