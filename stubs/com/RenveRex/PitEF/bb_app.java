// Stand-in for Monkey X's mojo.app module: the running app, its saved state, update rate and clock.
package com.RenveRex.PitEF;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g_app=null;
	static Path g_StatePath=Paths.get("savestate.txt");
	static int g_UpdateRate=0;
	static long g_start=System.nanoTime();
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath,t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
		return 0;
	}
	public static int g_SetUpdateRate(int t_hz){
		g_UpdateRate=t_hz;
		return 0;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_start)/1000000L);
	}
}
