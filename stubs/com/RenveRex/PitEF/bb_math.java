// Stand-in for Monkey X's monkey.math module.
package com.RenveRex.PitEF;

class bb_math{
	public static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
}
