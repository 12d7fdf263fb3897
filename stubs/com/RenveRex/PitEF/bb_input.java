// Stand-in for Monkey X's mojo.input module: keyboard and mouse state in Monkey key codes, set by the host.
package com.RenveRex.PitEF;

import java.util.ArrayDeque;

class bb_input{
	static int[] g_keyDown=new int[512];
	static int[] g_keyHit=new int[512];
	static float g_mouseX=0.0f;
	static float g_mouseY=0.0f;
	static int g_keyboard=0;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	public static int g_KeyDown(int t_key){
		return g_keyDown[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_keyHit[t_key];
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	public static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	/**
	 * Only touch 0 exists here, mirrored from mouse button 0, while Monkey X tracks several
	 * touches.
	 */
	public static int g_TouchDown(int t_index){
		return t_index==0 ? g_MouseDown(0) : 0;
	}
	public static float g_TouchX(int t_index){
		return t_index==0 ? g_mouseX : 0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0 ? g_mouseY : 0.0f;
	}
	/**
	 * Joystick reads always give 0 here, unlike Monkey X, which reports pad state.
	 */
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
	public static int g_EnableKeyboard(){
		g_keyboard=1;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboard=0;
		g_chars.clear();
		return 0;
	}
	public static int g_GetChar(){
		Integer t_chr=g_chars.poll();
		return t_chr==null ? 0 : t_chr;
	}
	public static int g_PostKey(int t_key,int t_down){
		if(t_key<0 || t_key>=g_keyDown.length){
			return 0;
		}
		if(t_down!=0 && g_keyDown[t_key]==0){
			g_keyHit[t_key]+=1;
		}
		g_keyDown[t_key]=t_down;
		return 0;
	}
	public static int g_PostChar(int t_chr){
		if(g_keyboard==1){
			g_chars.add(t_chr);
		}
		return 0;
	}
	public static int g_PostMouse(float t_x,float t_y){
		g_mouseX=t_x;
		g_mouseY=t_y;
		return 0;
	}
	public static int g_ClearHits(){
		java.util.Arrays.fill(g_keyHit,0);
		return 0;
	}
}
