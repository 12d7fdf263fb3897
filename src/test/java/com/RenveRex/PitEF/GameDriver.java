/*
 * Headless test base: before each test the save file moves to a temporary folder and input and
 * platform statics are reset, and create, boot and play then take a new app to the menu or into a
 * game. frame runs update, clears key hits, then renders, so a hit posted before a frame reaches
 * exactly one update.
 */
package com.RenveRex.PitEF;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

abstract class GameDriver{
	static final int ENTER=13,ESC=27,LEFT=37,UP=38,RIGHT=39,DOWN=40,N=78,Z=90,F1=112;
	@TempDir
	Path dir;
	c_MyApp app;

	@BeforeEach
	void reset(){
		bb_app.g_StatePath=dir.resolve("state.txt");
		bb_.g_isOuya=0;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_overscan=0.0f;
		Arrays.fill(bb_input.g_keyDown,0);
		bb_input.g_ClearHits();
		bb_input.g_DisableKeyboard();
		bb_input.g_PostMouse(0.0f,0.0f);
	}

	c_MyApp create(){
		bb_.bbMain();
		app=(c_MyApp)bb_app.g_app;
		app.p_OnCreate();
		return app;
	}

	c_MyApp boot(){
		create();
		while(app.m_J_Loader!=0){
			frame();
		}
		frames(40);
		return app;
	}

	void frame(){
		app.p_OnUpdate();
		bb_input.g_ClearHits();
		app.p_OnRender();
	}

	void frames(int n){
		for(int i=0;i<n;i++){
			frame();
		}
	}

	void press(int key){
		bb_input.g_PostKey(key,1);
		frame();
		bb_input.g_PostKey(key,0);
		frame();
	}

	void click(float x,float y){
		bb_input.g_PostMouse(x,y);
		bb_input.g_PostKey(1,1);
		frame();
		bb_input.g_PostKey(1,0);
		frame();
	}

	c_MyApp play(int type){
		boot();
		for(int i=1;i<type;i++){
			press(DOWN);
			frames(20);
		}
		press(ENTER);
		frames(150);
		// Empties the whole map, so only cells a test sets itself affect play.
		Arrays.fill(app.m_Map,0);
		return app;
	}

	void toZoneEnd(){
		// Puts the player two 64-pixel columns before the zone end and moves the camera with it,
		// then runs frames until m_LevelSwoosh turns nonzero.
		app.m_plr[1]=(app.m_LevLong-2)*64;
		app.m_aimx=app.m_plr[1]-104;
		app.m_scrx=app.m_aimx;
		while(app.m_LevelSwoosh==0){
			frame();
		}
	}
}
