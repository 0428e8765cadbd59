// Stand-in for Minecraft 1.12.2's AttributeModifier.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier
{
	private final String name;
	private final double amount;
	public final int operation;

	public AttributeModifier(String name, double amount, int operation)
	{
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public String func_111166_b()
	{
		return name;
	}

	public double func_111164_d()
	{
		return amount;
	}
}
