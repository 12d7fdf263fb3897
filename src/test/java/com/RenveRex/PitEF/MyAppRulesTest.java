/*
 * Unit-level tests that call c_MyApp methods or write the save file directly. They pin exact
 * rules: which save fields are checked, how score tables shift, how numbers pad, how level length
 * grows and caps, and which key codes each action reads.
 */
package com.RenveRex.PitEF;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class MyAppRulesTest extends GameDriver{
	void saveState(String text) throws Exception{
		Files.writeString(bb_app.g_StatePath,text);
	}

	@Test
	void badChecksumsResetSettingsAndClearOnlyTheirTable() throws Exception{
		create();
		app.m_Set[3]=2;
		app.m_Set[5]=0;
		app.m_High[0]=50;
		app.m_High[10]=60;
		app.m_High[20]=70;
		app.p_Save();
		String[] f=Files.readString(bb_app.g_StatePath).split("\\|",-1);
		// Fields 25 and 76 hold checksums. Bumping 25 resets the settings to their defaults
		// (m_Set[3] 0, m_Set[5] 1). Bumping 76 clears only m_High[10..19] and leaves the tables on
		// either side.
		f[25]=String.valueOf(Integer.parseInt(f[25])+1);
		f[76]=String.valueOf(Integer.parseInt(f[76])+1);
		saveState(String.join("|",f));
		create();
		assertEquals(0,app.m_Set[3]);
		assertEquals(1,app.m_Set[5]);
		assertEquals(50,app.m_High[0]);
		assertEquals(0,app.m_High[10]);
		assertEquals(70,app.m_High[20]);
	}

	@Test
	void aSaveOfExactly25FieldsIsNotReadAsSettings() throws Exception{
		List<String> f=new ArrayList<String>();
		// A file of only 25 fields, with values 1 to 25, must leave the settings at their
		// defaults.
		for(int i=1;i<=25;i++){
			f.add(String.valueOf(i));
		}
		saveState(String.join("|",f));
		create();
		assertEquals(0,app.m_Set[3]);
		assertEquals(1,app.m_Set[5]);
	}

	@Test
	void loadMenuRanksTheScoreAndShiftsTheLastTen(){
		create();
		app.m_GameType=1;
		for(int i=0;i<10;i++){
			app.m_High[i]=100-i*10;
			app.m_High[30+i]=i+1;
		}
		app.m_Score=90;
		app.p_LoadMenu();
		// Type 1 ranks into m_High[0..9]: the new 90 joins the tie and the lowest score, 10, drops
		// off. m_High[30..39] shifts right and takes each new score at 30 even when it did not
		// rank, as the score of 5 shows.
		assertArrayEquals(new int[]{100,90,90,80,70,60,50,40,30,20},java.util.Arrays.copyOfRange(app.m_High,0,10));
		assertArrayEquals(new int[]{90,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(app.m_High,30,40));
		app.m_Score=5;
		app.p_LoadMenu();
		assertEquals(20,app.m_High[9]);
		assertEquals(5,app.m_High[30]);
		assertEquals(90,app.m_High[31]);
	}

	@Test
	void rstrPadsOnTheLeftAndKeepsTheLastDigits(){
		create();
		// Pads on the left to the width; a longer number keeps only its last digits, so 123456 at
		// width 3 gives 456.
		assertEquals("         42",app.p_rstr(42,11," "));
		assertEquals("00000007",app.p_rstr(7,8,"0"));
		assertEquals("456",app.p_rstr(123456,3,"0"));
	}

	@Test
	void buildLevelIsFixedByLevelAndSeedAndCappedPerType(){
		create();
		app.m_GameType=1;
		app.p_BuildLevel(5);
		int[] map=java.util.Arrays.copyOf(app.m_Map,(app.m_LevLong+1)*10);
		float[] trees=app.m_Tree.clone();
		app.p_BuildLevel(6);
		assertFalse(java.util.Arrays.equals(map,java.util.Arrays.copyOf(app.m_Map,map.length)));
		app.p_BuildLevel(5);
		assertArrayEquals(map,java.util.Arrays.copyOf(app.m_Map,map.length));
		assertArrayEquals(trees,app.m_Tree);
		// Each row is {type, level, expected m_LevLong}. Type 1 gives 16*level+50 at level 1 (66),
		// but at level 20 it is capped at 256 instead of 370.
		int[][] lengths={{1,1,66},{1,20,256},{2,10,315},{2,20,356},{3,1,132},{3,20,456}};
		for(int[] l:lengths){
			app.m_GameType=l[0];
			app.p_BuildLevel(l[1]);
			assertEquals(l[2],app.m_LevLong,"type "+l[0]+" level "+l[1]);
		}
	}

	@Test
	void playKeyGroupsAndTheICadeLayout(){
		create();
		// Each row is an action followed by the key codes that trigger it. Each key must trigger
		// its own action but not action 10, or action 11 when the group is action 10.
		int[][] groups={{0,38,87},{3,37,65},{5,39,68},{8,40,83},{10,90,74,32,13},{11,88,75,17},{12,67,76,16},{13,86,73},{14,66,85},{15,78,79},{99,27,192,46,8}};
		for(int[] g:groups){
			for(int k=1;k<g.length;k++){
				bb_input.g_PostKey(g[k],1);
				assertEquals(1,app.p_PlayKey(g[0],1,0),"action "+g[0]+" key "+g[k]);
				assertEquals(0,app.p_PlayKey(g[0]==10 ? 11 : 10,1,0),"key "+g[k]+" outside its group");
				bb_input.g_PostKey(g[k],0);
			}
		}
		bb_.g_iCadeControls=1;
		int[][] kept={{0,38},{10,32},{10,13},{11,17},{12,16},{99,27},{99,8}};
		for(int[] g:kept){
			bb_input.g_PostKey(g[1],1);
			assertEquals(1,app.p_PlayKey(g[0],1,0),"iCade action "+g[0]+" key "+g[1]);
			bb_input.g_PostKey(g[1],0);
		}
		int[][] dropped={{0,87},{10,90},{11,88},{13,86},{15,78},{99,192}};
		for(int[] g:dropped){
			bb_input.g_PostKey(g[1],1);
			assertEquals(0,app.p_PlayKey(g[0],1,0),"iCade action "+g[0]+" key "+g[1]);
			bb_input.g_PostKey(g[1],0);
		}
		app.m_but[13]=2;
		assertEquals(1,app.p_PlayKey(13,1,0));
	}

	@Test
	void myNthRanksTheScoreAgainstItsTable(){
		create();
		app.m_GameType=2;
		for(int i=0;i<10;i++){
			app.m_High[10+i]=100-i*10;
		}
		String[] expect={"1st!","2nd","3rd","10th",""};
		int[] scores={100,95,80,10,5};
		for(int i=0;i<scores.length;i++){
			app.m_Score=scores[i];
			assertEquals(expect[i],app.p_MyNth());
		}
	}

	@Test
	void holdingEnterOnTheICadeRowTogglesItOnce(){
		boot();
		for(int i=0;i<3;i++){
			press(DOWN);
			frames(20);
		}
		press(ENTER);
		frames(30);
		for(int i=0;i<4;i++){
			press(DOWN);
		}
		assertEquals(4,app.m_OptionsSelect);
		// Holding ENTER for seven frames on row 4 must flip g_iCadeControls from 0 to 1 exactly
		// once.
		bb_input.g_PostKey(ENTER,1);
		for(int i=0;i<7;i++){
			frame();
			assertEquals(1,bb_.g_iCadeControls,"frame "+i);
		}
	}
}
