/*
 * End-to-end tests that drive c_MyApp only through posted keys, clicks and whole frames, then read
 * its fields directly. They therefore fix the numbering of game modes, menu rows, setting slots
 * and score tables as well as behaviour. Many tests wait a fixed number of frames after a press,
 * so that menu and panel slides finish before the next input.
 */
package com.RenveRex.PitEF;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class MyAppJobsTest extends GameDriver{
	@Test
	void bootRunsTheLoaderIntoTheMenu(){
		boot();
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
		assertEquals(90,app.m_J_Font);
		// The finished loader must have filled every listed image slot; the stub loader gives null
		// for a missing data file.
		for(int i:new int[]{1,2,3,9,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[i],"image "+i);
		}
	}

	@Test
	void menuMovesSelectsAndStartsAGame(){
		boot();
		assertEquals(1,app.m_MenuSelect);
		for(int i=2;i<=4;i++){
			press(DOWN);
			frames(20);
			assertEquals(i,app.m_MenuSelect);
		}
		press(DOWN);
		assertEquals(4,app.m_MenuSelect);
		press(UP);
		frames(20);
		press(UP);
		frames(20);
		assertEquals(2,app.m_MenuSelect);
		// An x of 170+2*88=346 plus the current scroll, at y 208, is expected to land on the third
		// row's button; the click only selects it, and ENTER then starts game type 3.
		click(170+2*88+app.m_MenuScroll,208);
		frames(20);
		assertEquals(3,app.m_MenuSelect);
		press(ENTER);
		assertEquals(10,app.m_GameMode);
		assertEquals(3,app.m_GameType);
		assertEquals(1,app.m_Level);
		assertEquals(3,app.m_Health);
	}

	@Test
	void playRunsJumpsThrowsCollectsAndBuildsTheNextZone(){
		play(1);
		bb_input.g_PostKey(RIGHT,1);
		frames(5);
		bb_input.g_PostKey(RIGHT,0);
		assertEquals(3.0f,app.m_spd);
		press(UP);
		assertTrue(app.m_plr[2]<0.0f);
		for(int i=0;i<100 && app.m_plr[2]<0.0f;i++){
			frame();
		}
		assertEquals(0.0f,app.m_plr[2]);
		press(Z);
		assertEquals(4.0f,app.m_plr[5]);
		assertEquals(1.0f,app.m_Obj[100]);
		// Map cells are indexed column*10, where a column is 64 pixels of player x. A 1 three
		// columns ahead and a 4 six columns ahead must, once run over, give score 5, plr[5] 5.0
		// and health 2.
		int col=(int)(app.m_plr[1]/64)+3;
		app.m_Map[col*10]=1;
		app.m_Map[(col+3)*10]=4;
		bb_input.g_PostKey(RIGHT,1);
		frames(120);
		bb_input.g_PostKey(RIGHT,0);
		assertEquals(5,app.m_Score);
		assertEquals(5.0f,app.m_plr[5]);
		assertEquals(2,app.m_Health);
		toZoneEnd();
		frames(160);
		assertEquals(2,app.m_Level);
		assertEquals(2*16+50,app.m_LevLong);
	}

	@Test
	void gameOverRecordsAndSavesTheScore() throws Exception{
		play(2);
		app.m_Score=123;
		app.m_Health=0;
		app.m_Map[((int)(app.m_plr[1]/64)+2)*10]=4;
		while(app.m_EndofGame==0){
			frame();
		}
		assertEquals(-1,app.m_Health);
		// Game type 2 ranks into m_High[10..19] and keeps recent scores from m_High[40]. Type 1
		// uses 0..9 and 30..39. After 92 frames the score must be in both tables and appear as two
		// adjacent fields in the save.
		frames(92);
		assertEquals(1,app.m_GameMode);
		assertEquals(123,app.m_High[10]);
		assertEquals(123,app.m_High[40]);
		assertTrue(Files.readString(bb_app.g_StatePath).contains("|123|123|"));
	}

	@Test
	void escPausesAndResumesAndQuitEndsTheGame(){
		play(1);
		press(ESC);
		frames(10);
		assertEquals(1,app.m_Paused);
		float x=app.m_plr[1];
		frames(5);
		assertEquals(x,app.m_plr[1]);
		press(ESC);
		frames(20);
		assertEquals(0,app.m_Paused);
		// A third ESC reopens the pause panel. LEFT moves to its other choice, and ENTER there
		// ends the game and clears the pause.
		press(ESC);
		frames(10);
		press(LEFT);
		press(ENTER);
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_Paused);
	}

	@Test
	void optionsToggleRowsAndSaveOnEsc() throws Exception{
		boot();
		for(int i=0;i<3;i++){
			press(DOWN);
			frames(20);
		}
		press(ENTER);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		// The touch and swap values are read before toggling, so the test holds for either start.
		// The three DOWN+ENTER pairs hit the rows stored in m_Set[5], [15] and [16], and m_Set[5]
		// goes from 1 to 2.
		int touch=app.m_Set[15];
		int swap=app.m_Set[16];
		for(int i=0;i<3;i++){
			press(DOWN);
			press(ENTER);
		}
		assertEquals(2,app.m_Set[5]);
		assertEquals(1-touch,app.m_Set[15]);
		assertEquals(1-swap,app.m_Set[16]);
		press(ESC);
		assertEquals(0,app.m_OptionsOn);
		String[] saved=Files.readString(bb_app.g_StatePath).split("\\|");
		for(int r:new int[]{5,15,16}){
			assertEquals(String.valueOf(app.m_Set[r]),saved[r]);
		}
	}

	@Test
	void creditsOpenOnNAndCloseOnEnter(){
		boot();
		press(N);
		assertEquals(1,app.m_CreditsOn);
		frames(30);
		assertEquals(30,app.m_CreditsIn);
		press(ENTER);
		assertEquals(0,app.m_CreditsOn);
	}

	@Test
	void saveIsReadBackByANewApp(){
		create();
		app.m_Set[3]=2;
		app.m_Set[10]=100;
		app.m_Set[16]=1;
		app.m_Badge[0]=true;
		app.m_Badge[31]=true;
		app.m_Badge[200]=true;
		app.m_High[0]=500;
		app.m_High[30]=400;
		app.m_High[20]=77;
		app.m_High[59]=66;
		app.p_Save();
		c_MyApp old=app;
		create();
		assertNotSame(old,app);
		assertArrayEquals(old.m_Set,app.m_Set);
		assertArrayEquals(old.m_Badge,app.m_Badge);
		assertArrayEquals(old.m_High,app.m_High);
	}

	@Test
	void suspendAndResumeInPlayLeaveThePausePanelIn(){
		play(1);
		app.p_OnSuspend();
		// Suspend drops the rate to 5 and writes the save. Resume restores 60 and leaves the game
		// paused with the panel fully in, at m_PausedIn 160, so play stays stopped.
		assertEquals(5,bb_app.g_UpdateRate);
		assertTrue(Files.exists(bb_app.g_StatePath));
		app.p_OnResume();
		assertEquals(60,bb_app.g_UpdateRate);
		assertEquals(1,app.m_Paused);
		assertEquals(1,app.m_PausedMove);
		assertEquals(160,app.m_PausedIn);
		frames(5);
		assertEquals(1,app.m_Paused);
	}

	@Test
	void escOnTheMenuQuits(){
		boot();
		bb_input.g_PostKey(ESC,1);
		// ESC on the menu quits by throwing an exception with an empty message, which MonkeyGame's
		// g_Run turns into exit status 0.
		RuntimeException quit=assertThrows(RuntimeException.class,this::frame);
		assertEquals("",quit.getMessage());
	}

	@Test
	void aZoneStartPlaysTheTuneAndItsEndStopsIt(){
		boot();
		assertEquals(1,app.m_Set[5]);
		press(ENTER);
		frames(10);
		assertEquals(1,app.m_J_MusicPlaying);
		frames(140);
		toZoneEnd();
		frame();
		assertEquals(0,app.m_J_MusicPlaying);
	}

	@Test
	void iCadeLettersHoldAndReleaseButtons(){
		boot();
		// Chars are queued only while the keyboard is enabled, so p_iCade(1) must enable it. 'W'
		// holds button 0 (m_but 2), after which p_PlayKeyAll(0,1) gives 4. 'e' releases it, 'h'
		// holds button 10, and 'R' releases that.
		app.p_iCade(1);
		bb_input.g_PostChar('W');
		frame();
		assertEquals(2,app.m_but[0]);
		assertEquals(4,app.p_PlayKeyAll(0,1));
		bb_input.g_PostChar('e');
		bb_input.g_PostChar('h');
		frame();
		assertEquals(0,app.m_but[0]);
		assertEquals(2,app.m_but[10]);
		bb_input.g_PostChar('R');
		frame();
		assertEquals(0,app.m_but[10]);
	}

	@Test
	void aGameStartedByAClickShowsTouchButtonsThatRunAndThrow(){
		boot();
		click(410,272);
		assertEquals(10,app.m_GameMode);
		assertEquals(0,app.m_Set[15]);
		frames(150);
		bb_input.g_PostMouse(48,272);
		bb_input.g_PostKey(1,1);
		frames(6);
		bb_input.g_PostKey(1,0);
		assertTrue(app.m_spd>2,"speed "+app.m_spd);
		frames(2);
		click(432,272);
		assertEquals(4.0f,app.m_plr[5]);
	}

	@Test
	void f1TogglesTheDebugLine(){
		boot();
		press(F1);
		assertEquals(1,bb_.g_DebugMode);
		press(F1);
		assertEquals(0,bb_.g_DebugMode);
	}

	@Test
	void ouyaEscOpensTheQuitScreenAndEnterReturns(){
		bb_.g_isOuya=1;
		boot();
		press(ESC);
		assertEquals(4,app.m_GameMode);
		frames(5);
		press(ENTER);
		assertEquals(1,app.m_GameMode);
	}
}
