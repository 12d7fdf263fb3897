package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_a=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s=0;
	float m_CogSpin=.0f;
	int m_y=0;
	int m_x=0;
	int m_OptionsSelect=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Draws and runs the options panel for one frame; m_o counts the rows and m_OptionsSelect
	 * picks one, with 0 as the back button.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		if((bb_.g_isOuya)==1){
			p_Rect(.0f,.0f,16.0f,8.0f);
			p_Rect(.0f,.0f,8.0f,16.0f);
			p_Rect(.0f,(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect(.0f,(bb_.g_jscrh)-16.0f,8.0f,16.0f);
			p_Rect((bb_.g_jscrw)-16.0f,.0f,16.0f,8.0f);
			p_Rect((bb_.g_jscrw)-8.0f,.0f,8.0f,16.0f);
			p_Rect((bb_.g_jscrw)-16.0f,(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect((bb_.g_jscrw)-8.0f,(bb_.g_jscrh)-16.0f,8.0f,16.0f);
		}
		// Sets the main screen's input locks so touches and keys behind the panel are ignored
		// while it is open.
		m_kdis=1;
		m_mdis=1;
		// While the panel is still sliding in (m_OptionsIn below 30), the key and mouse locks stay
		// set so no option reacts during the animation.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,.0f,.85f);
		// The panel starts 24 pixels lower for each frame still left in the slide, so it rises
		// into place as m_OptionsIn reaches 30.
		p_Rect(50.0f,(30-m_OptionsIn)*24,(bb_.g_jscrw)-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(.0f-m_CogSpin*.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",.0f,1.0f);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((bb_.g_jscrw)*.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((bb_.g_jscrw)*.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			// The marker moves 2.67 pixels per overscan step, so the range 1..96 spans about 256
			// pixels, the width of the bar drawn above.
			p_Rect((bb_.g_jscrw)*.6f-132.0f+((float)(m_Set[14]))*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((bb_.g_jscrw)*.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				// Both checks run one after the other, so with overscan between 1 and 32 a click
				// sets 1 and then 96; for any value a click jumps to one end of the range.
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]-=16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]+=16;
				m_Okdis=1;
			}
			// Keeps the overscan setting in 1..96 after a 16-step shoulder press, e.g. 9-16=-7
			// becomes 1 and 90+16=106 becomes 96.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(.0f,.0f,160.0f,.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(.0f,180.0f,255.0f,.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",.0f,.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",.0f,.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",.0f,.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",.0f,.0f);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",.0f,.0f);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",.0f,.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				// With music available the setting cycles 0..3 (off, both, SFX, music); at 2 and 0
				// the current tune is stopped because music is now off.
				m_Set[5]=(m_Set[5]+1)%4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
				// Without music only 0 and 1 are used, so the setting flips; any value outside
				// that is reset to 0.
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		m_o+=1;
		m_x=100;
		m_y+=40;
		p_SetCol(.0f,.0f,160.0f,.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(.0f,180.0f,255.0f,.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[15]==0){
			p_Text((float)(m_x),(float)(m_y),"Touch Buttons : On",.0f,.0f);
		}
		if(m_Set[15]==1){
			p_Text((float)(m_x),(float)(m_y),"Touch Buttons : Off",.0f,.0f);
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_Set[15]=1-m_Set[15];
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
			// Clears every held on-screen button state so a changed layout does not keep a press
			// from the old one.
			for (m_n=0;m_n<=19;m_n=m_n+1){
			m_but[m_n]=0;
			}
		}
		m_o+=1;
		m_x=100;
		m_y+=40;
		p_SetCol(.0f,.0f,160.0f,.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(.0f,180.0f,255.0f,.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[16]==0){
			p_Text((float)(m_x),(float)(m_y),"Controls : Throw / Jump",.0f,.0f);
		}
		if(m_Set[16]==1){
			p_Text((float)(m_x),(float)(m_y),"Controls : Jump / Throw",.0f,.0f);
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_Set[16]=1-m_Set[16];
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
			for (m_n=0;m_n<=19;m_n=m_n+1){
			m_but[m_n]=0;
			}
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(.0f,.0f,160.0f,.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(.0f,180.0f,255.0f,.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",.0f,.0f);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",.0f,.0f);
			}
			// This row checks only the mouse lock, not the key lock.
			if(m_a!=0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,.0f);
				for (m_n=0;m_n<=19;m_n=m_n+1){
				m_but[m_n]=0;
				}
			}
		}
		if(m_Paused==0){
			m_o+=1;
			m_x=(int)((bb_.g_jscrw)-264.0f);
			m_y+=50;
			p_SetCol(.0f,.0f,160.0f,.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(.0f,180.0f,255.0f,.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Credits",.0f,.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				// Both locks are cleared here, unlike other rows, so the credits screen takes
				// input at once.
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		// Right or a confirm key on the back row (m_OptionsSelect 0) closes the panel and saves
		// the settings.
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,.0f);
			p_Save();
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
			m_OptionsSelect-=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		// m_o now holds the last row number, so selection stops at the last row shown; that count
		// depends on the platform and on whether the game is paused.
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
			m_OptionsSelect+=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		// The mouse lock is released only once no touch or button is held.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// Key lock is released only once every navigation and action key is up
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Builds a three-digit name, e.g. 7 gives sfx/007.wav and 42 gives sfx/042.wav; the index must
	 * be below 100, the size of m_sfx.
	 */
	public final int p_LoadSFX(int t_fs){
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	/**
	 * Picks a scale from the device size: above 630 pixels in either direction the scale is 2
	 * (factor .5), above 1230 it is 4 (factor .25).
	 */
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_graphics.g_DeviceWidth()>630 || bb_graphics.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=.5f;
		}
		if(bb_graphics.g_DeviceWidth()>1230 || bb_graphics.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=.25f;
		}
		// One asset is loaded per call; m_J_Loader is the current loading step
		int t_step=m_J_Loader;
		if(t_step==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
		}else if(t_step==2){
			p_LoadImg(95,"common/Buttons",64,64,16,1);
		}else if(t_step==3){
			p_LoadImg(94,"common/dpad",32,32,16,1);
		}else if(t_step==4){
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle plays only on the first load even if the loader is run again.
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(t_step==5){
			p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
		}else if(t_step==6){
			p_LoadFont(90,"fonts/editundo",7,10);
		}else if(t_step==7){
			p_LoadSFX(1);
		}else if(t_step==8){
			p_LoadSFX(95);
		}else if(t_step==9){
			p_LoadSFX(98);
		}else if(t_step==10){
			p_LoadSFX(99);
		}else if(t_step==11){
			p_LoadImg(99,"menu",256,256,4,1);
		}else if(t_step==12){
			p_LoadImg(98,"logo",256,128,1,1);
		}else if(t_step==13){
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(t_step==14){
			p_LoadImg(80,"BadgesA",64,64,64,1);
		}else if(t_step==15){
			p_LoadImg(2,"bg",32,32,16,1);
		}else if(t_step==16){
			p_LoadImg(1,"plat",32,32,16,1);
		}else if(t_step==17){
			p_LoadImg(3,"gfx",32,32,16,1);
		}else if(t_step==18){
			p_LoadSFX(2);
		}else if(t_step==19){
			p_LoadSFX(3);
		}else if(t_step==20){
			p_LoadSFX(4);
		}else if(t_step==21){
			p_LoadSFX(5);
		}else if(t_step==22){
			p_LoadSFX(6);
		}else if(t_step==23){
			p_LoadSFX(7);
		}else if(t_step==24){
			p_LoadSFX(8);
		}else if(t_step==25){
			p_LoadSFX(9);
		}else if(t_step==26){
			p_LoadSFX(10);
		}else if(t_step==27){
			p_LoadSFX(11);
		}else if(t_step==28){
			p_LoadImg(9,"Buttons",64,64,4,1);
		}else{
			m_J_Loader=0;
		}
		// The step moves on only while loading is active, so a reset to 0 is not undone here.
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Draws frame t_ff of image t_fi and returns 1 if the first touch is inside its box while a
	 * press is held; only touch point 0 is tested.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		int t_fs=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		// The half-width and half-height come from m_imgd (three entries per image: width, height,
		// then another), scaled by the scale factor and the screen scale, e.g. a 64 pixel image
		// with factor .5 and scale 1 gives 16 each side.
		if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f+t_fy && m_mdAll>0){
			t_fs=1;
		}
		return t_fs;
	}
}
