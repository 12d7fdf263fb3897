// Stand-in for Monkey X's monkey.random module.
package com.RenveRex.PitEF;

class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_r=((g_Seed>>>8)&0xffffff)/16777216.0f;
		return t_low+t_r*(t_high-t_low);
	}
}
