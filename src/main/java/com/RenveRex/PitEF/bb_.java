/*
 * Shared statics for platform and control switches, a 480x320 virtual screen and the credit lines,
 * plus bbMain, which builds a new c_MyApp and returns 0.
 */
package com.RenveRex.PitEF;

class bb_{
	/**
	 * These statics outlive any app instance, so GameDriver resets four of them before each test.
	 */
	static int g_isOuya=0;
	static int g_HasMusic=0;
	static int g_HasMusicStream=1;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	static float g_overscan=0.0f;
	static float g_rawscrw=480.0f;
	static float g_rawscrh=320.0f;
	static float g_jscrw=480.0f;
	static float g_jscrh=320.0f;
	static String[] g_CreditText=new String[]{"Run through the forest","Hold Right to run faster","Up, X or K to jump","Z, J or Space to throw","Coins give you more to throw","Hearts heal you","Spikes cost you a heart","Shoot the moving spikes","Thanks for playing!",""};
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
