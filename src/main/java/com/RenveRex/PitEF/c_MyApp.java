package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		m_img[t_fi]=null;
		// Frame size is scaled by J_Retina, e.g. a 16x16 frame loads as 32x32 on a 2x device. imgd
		// keeps 3 slots per image index (width, height, frames), so t_fi must stay below 100.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		// Fonts are always 128 frames of 16x16 logical cells; imgd stores the logical glyph
		// spacing rather than the scaled cell size.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Asset scale picks 1x, 2x or 4x from the larger device side: over 630 uses "-hd", over
		// 1230 uses "-hd2". RetinaD is the inverse, so drawn sizes stay in logical units.
		if(bb_graphics.g_DeviceWidth()>630 || bb_graphics.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_graphics.g_DeviceWidth()>1230 || bb_graphics.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	int m_GameType=0;
	public final int p_Load(){
		/*saved state: "|"-separated blocks of settings, badge bits and highscores, each followed by a checksum*/
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Settings block is fields 0-24 plus a checksum at field 25, so more than 25 fields
		// (indices 0-25) are needed before reading it. Checksum is sum of value times index, e.g.
		// Set[3]=2 and Set[7]=1 give 6+7=13; Set[0] never counts.
		if(t_bits.length>24){
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				t_sum+=m_Set[m_n]*(m_n);
				m_n=m_n+1;
			}
			m_c=m_c+25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			// On a bad settings checksum every setting is zeroed except Set[5], which is reset to
			// 1 to match the defaults in p_OnCreate.
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n=m_n+1;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// Clamps run even when no saved state was parsed, so fresh installs also get these
		// minimums. Set[12] below 8 becomes 10, not 8.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		// Off the isOuya platform the stored overscan is forced to 1 and the live overscan to
		// zero, whatever was saved.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badges are 8 words of 32 bits (256 flags) plus one checksum field, so 9 fields are
		// needed from m_c onward. Checksum is the plain sum of the eight words.
		if(t_bits.length>m_c+8){
			t_sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w maps to Badge[w*32+b]; p_Save packs them back the same way,
					// so the two loops must stay in step.
					m_Badge[m_b+(m_w)*(32)]=(((m_v>>m_b) & 1)!=0);
					m_b=m_b+1;
				}
				t_sum+=m_v;
				m_w=m_w+1;
			}
			m_c=m_c+8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				while(m_b<=255){
					m_Badge[m_b]=false;
					m_b=m_b+1;
				}
			}
		}
		m_g=0;
		while(m_g<=2){
			// Each highscore table is 10 pairs (20 fields) plus a checksum. Pair h goes to
			// High[g*10+h] and High[g*10+h+30], weighted by h+4 and g+h+3 as in p_Save.
			if(t_bits.length>m_c+20){
				t_sum=0;
				m_h=0;
				while(m_h<=9){
					m_High[m_g*(10)+m_h]=Integer.parseInt(t_bits[m_c+m_h*(2)].trim());
					t_sum+=m_High[m_g*(10)+m_h]*(m_h+4);
					m_High[m_g*(10)+m_h+30]=Integer.parseInt(t_bits[m_c+m_h*(2)+1].trim());
					t_sum+=m_High[m_g*(10)+m_h+30]*(m_g+m_h+3);
					m_h=m_h+1;
				}
				m_c=m_c+20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c=m_c+1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				// A bad checksum clears only that table; earlier tables stay loaded and later ones
				// are still read.
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					while(m_h<=9){
						m_High[m_g*(10)+m_h]=0;
						m_High[m_g*(10)+m_h+30]=0;
						m_h=m_h+1;
					}
				}
			}
			m_g=m_g+1;
		}
		return 0;
	}
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int m_BadgeGet[]=new int[15];
	int m_BadgeTick[]=new int[15];
	boolean m_Badge[]=new boolean[256];
	int m_but[]=new int[20];
	int m_Set[]=new int[25];
	int m_High[]=new int[150];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_chan[]=new int[33];
	@Override
	public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_graphics.g_DeviceWidth();
		m_J_WH=bb_graphics.g_DeviceHeight();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Init(32,2,1,1,2);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// p_Reload runs before the arrays are reset and loaded, so images exist before the first
		// render.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}
		// Only the first 128 badge flags are cleared here; p_Load covers all 256 when a checksum
		// fails.
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n=m_n+1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
		// Defaults are set before p_Load so a missing or short save leaves them in place. A
		// non-numeric field makes parseInt throw.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	@Override
	public final int p_OnRender(){

		/*stay awake magic*/
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// The difference is guarded against zero before dividing. fpsra is a 9:1 running average
		// of frame rate.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_graphics.g_DeviceWidth()+2),(float)(bb_graphics.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_graphics.g_DeviceWidth() || m_J_WH!=bb_graphics.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_graphics.g_DeviceWidth();
			m_J_WH=bb_graphics.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
	
		}
	
		/*scaling*/
		m_scaleX=((float)(bb_graphics.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)(bb_graphics.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_graphics.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_graphics.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_graphics.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_graphics.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_graphics.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_graphics.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset is overscan scaled by the height/width ratio, e.g. 64 on
		// 1920x1080 gives 36.
		float t_o2=bb_.g_overscan*(float)((float)(bb_graphics.g_DeviceHeight())/(float)(bb_graphics.g_DeviceWidth()));
	
		/*run draw sprite list*/
		if(m_sprtup>0){
			m_n=0;
			// Each sprite entry is 15 floats. Slot 0 is the image index or a shape code, then x,
			// y, rotation, width, height, frame, alpha and RGB at 10-12. sprtup is the used
			// length, and the buffer holds 2500 entries.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				if(m_sprt[m_n]==-3717.0f){
					/*draw rectangle*/
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(m_sprt[m_n]==-3716.0f){
					/*draw ellipse*/
					bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else if(m_sprt[m_n]==-3715.0f){
					/*draw line*/
					bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
				}else if(m_sprt[m_n]>-1.0f){
					if(m_img[(int)m_sprt[m_n]]!=null){
						// Image sizes are multiplied by RetinaD to undo the 2x/4x asset scale.
						bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],(float)(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan),m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],(float)(m_sprt[m_n+4]*m_scaleX*m_J_RetinaD),(float)(m_sprt[m_n+5]*m_scaleY*m_J_RetinaD),(int)m_sprt[m_n+6]);
					}
				}
				m_n=m_n+15;
			}
		}
	
		/*reset draw*/
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	int m_a=0;
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Pending key chars are drained so stale input is not read as iCade presses.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		return 0;
	}
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out+=String.valueOf(m_Set[m_n])+"|";
			t_sum+=m_Set[m_n]*(m_n);
			m_n=m_n+1;
		}
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Packing uses plain int shifts, so bit 31 makes the word negative. That still
				// round-trips through parseInt and the >> in p_Load.
				m_v=(((m_Badge[m_w*(32)+m_b]?1:0))<<m_b)+m_v;
				m_b=m_b+1;
			}
			t_out+=String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w=m_w+1;
		}
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		while(m_g<=2){
			m_h=0;
			while(m_h<=9){
				t_out+=String.valueOf(m_High[m_g*(10)+m_h])+"|";
				t_sum+=m_High[m_g*(10)+m_h]*(m_h+4);
				t_out+=String.valueOf(m_High[m_g*(10)+m_h+30])+"|";
				t_sum+=m_High[m_g*(10)+m_h+30]*(m_g+m_h+3);
				m_h=m_h+1;
			}
			t_out+=String.valueOf(t_sum)+"|";
			t_sum=0;
			m_g=m_g+1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// In GameMode 10 and above, suspend and resume leave the game paused with the pause panel
		// at half the screen height.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Update rate drops to 5 while suspended and is restored to 60 in p_OnResume.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		float t_yval=.0f;
		// A controller index below zero means none, and the stick reads as 0.
		if(t_fController>-1){
			t_yval=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_yval;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		float t_xval=.0f;
		if(t_fController>-1){
			t_xval=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_xval;
	}
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int m_td[]=new int[10];
	int m_tx[]=new int[10];
	int m_ty[]=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_BarWide=.0f;
	int m_o=0;
	int m_LChan=0;
	c_Sound m_sfx[]=new c_Sound[100];
	float m_BadgesScr=.0f;
	float m_BadgesAimScr=.0f;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_MenuSelect=0;
	float m_CogSpin=.0f;
	float m_MenuPush=.0f;
	float m_MenuScrollAim=.0f;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_MenuOrientation=0;
	int m_y=0;
	int m_x=0;
	int m_j=0;
	int m_k=0;
	int m_d=0;
	int m_MenuFocus=0;
	int m_OptionsSelect=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_plr[]=new float[512];
	int m_MostStars=100;
	float m_Star[]=new float[5100];
	float m_Tree[]=new float[530];
	int m_ButA=0;
	int m_EndofGame=0;
	int m_Dead=0;
	int m_LevelSwoosh=0;
	float m_spd=.0f;
	int m_ButB=0;
	int m_jdis=0;
	int m_f=0;
	float m_Obj[]=new float[5120];
	int m_ID=0;
	int m_ButC=0;
	int m_tdis=0;
	int m_LevLong=0;
	int m_MarkerAt=0;
	int m_Map[]=new int[10240];
	int m_MostParticles=250;
	float m_Part[]=new float[5100];
	int m_Health=0;
	int m_HWDelay=0;
	int m_ShowScore=0;
	int m_Level=0;
	int m_PlusSeed=0;
	int m_HealthWarning=0;
	int m_PausedMenu=0;
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_p=0;
	int m_q=0;
	int m_e=0;
	int m_z=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
}
