/*
 * Runs a side-scrolling runner game as one app object whose lifecycle callbacks drive everything:
 * p_OnCreate sets defaults and reads saved state, p_OnUpdate reads input and dispatches on
 * m_GameMode to the menu, start screen, play loop, game over and overlay boxes, and p_OnRender
 * replays the frame. Drawing calls such as p_DrawImg, p_Rect, p_Oval and p_Text draw nothing
 * themselves; they append 15-float records to m_sprt using the current size, rotation, colour and
 * alpha fields, and p_OnRender scales those records from virtual to device pixels. p_CLS2D empties
 * that queue, so each frame's builder must call it first. Assets load one per update through
 * p_Loader while m_J_Loader is above zero, and settings, badges and high scores round-trip through
 * p_Save and p_Load as a "|"-separated string with a checksum after each block.
 */
package com.RenveRex.PitEF;

/**
 * Almost all state lives in instance fields, including short scratch fields such as m_n, m_x, m_y
 * and m_c that many methods reuse as loop counters and temporaries. Callees can overwrite them
 * (p_rstr loops on m_n, p_MyNth leaves a rank in m_n that p_GameOver then reads), so check what a
 * called method writes before reusing one across a call.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Runs the base initializer and returns this so the object can be created and initialised in
	 * one chained expression.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Created with the object but only driven when g_HasMusic is 1; p_OnCreate, p_OnRender and
	 * p_OnUpdate all test that flag before calling it.
	 */
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Loads a frame strip into slot t_fi and records its pixel size in m_imgd, three ints per slot
	 * (width, height, frame count). The m_J_Retina factor picks the file suffix and multiplies the
	 * frame size: with factor 2, "common/icons" at 32x32 becomes "common/icons-hd.png" with 64x64
	 * frames and 64, 64, 16 stored. It must run after p_Reload or p_Loader has set m_J_Retina,
	 * since with the field's initial 0 the frame size would be zero.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		// The slot is cleared first so a reload after a size change replaces the earlier image
		// rather than keeping it when loading yields nothing.
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame glyph sheet whose cells are 16 pixels times the factor, but stores the
	 * logical advance width t_fw and line height t_fh in m_imgd instead of pixel sizes; p_Text
	 * reads those two numbers for spacing. It also makes t_fi the current font, so later p_Text
	 * calls use it.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Image slots indexed 0 to 99; a null slot is skipped by p_OnRender, so drawing before an
	 * asset has loaded is harmless.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot, so slot i uses indexes i*3 to i*3+2; 300 entries cover all 100
	 * slots.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	/**
	 * Resets the clear colour to opaque black and picks the asset scale from device size: above
	 * 630 pixels on either side gives factor 2 and draw factor 0.5, above 1230 gives 4 and 0.25.
	 * m_J_RetinaD is the reciprocal that p_OnRender applies to image scale so larger art draws at
	 * the same virtual size. A 1280x720 device gets factor 4. Loading the logo and font first
	 * gives the loading screen something to draw, and m_J_Loader = 1 makes p_OnUpdate run p_Loader
	 * from step 1 instead of the game modes.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_graphics.g_DeviceWidth()>630 || bb_graphics.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// Both tests always run, so the second overrides the first on large screens.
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
	/**
	 * Each of the three sections is read only when enough fields remain, and m_c is the running
	 * read index that moves past each section's values and its checksum. A failed checksum resets
	 * just that section, and a shorter string leaves the values p_OnCreate set. A field that is
	 * not an integer makes Integer.parseInt throw, which this method does not catch. The layout,
	 * order and checksum weights must match p_Save exactly.
	 */
	public final int p_Load(){
		/*saved state: "|"-separated blocks of settings, badge bits and highscores, each followed by a checksum*/
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// 25 settings plus their checksum at index 25 need at least 26 fields.
		if(t_bits.length>25){
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each setting is weighted by its index, so m_Set[0] never affects the sum. With
				// only m_Set[5] = 1 and m_Set[14] = 64 the expected checksum is 5 + 14*64 = 901.
				t_sum+=m_Set[m_n]*(m_n);
				m_n=m_n+1;
			}
			m_c=m_c+25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n=m_n+1;
				}
				// After a bad settings block the defaults match p_OnCreate: everything zero except
				// sound mode 1.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors also apply when no state was loaded. Indexes 10 and 11 feed the on-screen
		// pad position and index 12 its size in tenths in p_OnUpdate; index 14 is the overscan
		// margin.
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
		// Overscan is only taken from settings when g_isOuya is 1; otherwise the stored value is
		// forced to 1 and the margin to 0, so a saved margin never shifts the screen elsewhere.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Eight badge words plus a checksum need m_c+9 fields.
		if(t_bits.length>m_c+8){
			t_sum=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w becomes badge w*32+b, giving 8*32 = 256 flags. A stored word
					// of 5 turns on badges 0 and 2 of that word.
					m_Badge[m_b+(m_w)*(32)]=(((m_v>>m_b) & 1)!=0);
					m_b=m_b+1;
				}
				// The badge checksum is the plain sum of the eight words in int arithmetic, which
				// wraps the same way in p_Save, so large words still match.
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
		// Three blocks, one per game type g. Each holds ten pairs in file order: m_High[g*10+h]
		// from the top-ten table and m_High[g*10+h+30] from the recent-scores list, followed by
		// one checksum.
		m_g=0;
		while(m_g<=2){
			// Twenty values plus a checksum need m_c+21 fields.
			if(t_bits.length>m_c+20){
				t_sum=0;
				m_h=0;
				while(m_h<=9){
					m_High[m_g*(10)+m_h]=Integer.parseInt(t_bits[m_c+m_h*(2)].trim());
					// Top scores are weighted by h+4 and recent ones by g+h+3. For g = 0 and h =
					// 0, a top score of 100 and a recent score of 50 add 100*4 + 50*3 = 550.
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
	/**
	 * One slot per on-screen badge notice: which badge to show and a frame counter; p_ShowBadges
	 * uses indexes 0 to 12.
	 */
	int m_BadgeGet[]=new int[15];
	int m_BadgeTick[]=new int[15];
	/**
	 * Unlock flags packed into eight 32-bit words by p_Save.
	 */
	boolean m_Badge[]=new boolean[256];
	/**
	 * Virtual button states read by p_PlayKey next to real keys. A value of 1 comes from a touch
	 * button and is cleared at the end of each p_OnUpdate; 2 comes from a p_iCade character and
	 * stays until its release character arrives. Index 19 is rewritten directly every update.
	 */
	int m_but[]=new int[20];
	/**
	 * Saved settings. The code shown uses index 5 for sound mode, 10 to 12 for the on-screen pad,
	 * 14 for overscan, 15 as the touch-buttons-off flag and 16 to swap the jump and throw keys.
	 */
	int m_Set[]=new int[25];
	/**
	 * Only indexes 0 to 59 are used: top ten per game type at (type-1)*10 and the recent ten at
	 * that offset plus 30.
	 */
	int m_High[]=new int[150];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	/**
	 * Channel numbers handed to the audio calls; p_OnCreate fills it so channel i is i.
	 */
	int m_chan[]=new int[33];
	/**
	 * Sets start-up state in a fixed order: p_Reload before the rest so the scale factor and
	 * loader step exist, then the defaults, then p_Load, which overwrites only the sections it
	 * finds valid. m_GameMode 1 starts on the menu once loading finishes, with game type 2
	 * preselected and the menu and pause panels parked off screen.
	 */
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
		// Sound mode 1 lets both p_PlaySFX (modes 1 and 2) and p_PlayTune (modes 1 and 3) play.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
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
	/**
	 * 2500 draw records of 15 floats. Slot 0 holds an image slot number, or -3717, -3716 or -3715
	 * for a rectangle, ellipse or line; 1 and 2 hold x and y in virtual units, 3 rotation, 4 and 5
	 * scale or size, 6 frame, 7 alpha, 10 to 12 colour and 13 blend. m_sprtup is the next free
	 * index.
	 */
	float[] m_sprt=new float[37500];
	/**
	 * Replays the queue that the last update built, so a render with no update between simply
	 * redraws the same frame. It also measures frame rate and recomputes the uniform scale and
	 * virtual screen size each frame, and the rest of the class relies on those values.
	 */
	@Override
	public final int p_OnRender(){

		/*stay awake magic*/
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// The time delta is checked first so two renders in the same millisecond do not divide by
		// zero.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// Integer moving average weighted 9 to 1: an average of 60 and a new sample of 30 give
		// (540 + 30) / 10 = 57.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// One extra pixel on every side makes the clear cover the edges after rounding.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_graphics.g_DeviceWidth()+2),(float)(bb_graphics.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A changed window size restarts the loader at step 1, so every asset is reloaded at the
		// scale factor suited to the new size.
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
			// The virtual screen size uses the scale without overscan, so the virtual area spans
			// the whole device and the margin only shifts where things are drawn.
			bb_.g_jscrw=(float)bb_graphics.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_graphics.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_graphics.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_graphics.g_DeviceHeight()/t_rscaleX;
		}
		// 1 when the virtual screen is at least as wide as it is tall, 0 when it is taller; the
		// menu and pause panels lay out differently for each.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical margin is the horizontal one scaled by the device aspect ratio; p_OnUpdate
		// uses the same formula so touch positions line up with what is drawn.
		float t_o2=bb_.g_overscan*((float)(bb_graphics.g_DeviceHeight())/(float)(bb_graphics.g_DeviceWidth()));
	
		/*run draw sprite list*/
		if(m_sprtup>0){
			m_n=0;
			// Steps one 15-float record at a time and stops at the last complete record.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				// The shape codes are stored as exact float constants by p_Rect, p_Oval and the
				// line path, so exact comparison is reliable.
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
					// Image records need a loaded slot. Scale is multiplied by m_J_RetinaD to
					// cancel the larger pixel size of high-resolution art: a 64-pixel frame loaded
					// at factor 2 is 128 pixels and draws at 128 * scale * 0.5.
					if(m_img[(int)m_sprt[m_n]]!=null){
						bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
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
	/**
	 * Mode 1 turns on character input and reads characters until none are left, so text already
	 * waiting is not taken as button presses. Mode 0 turns character input off and releases
	 * virtual buttons 0 to 18 so nothing stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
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
	/**
	 * Builds the string p_Load reads: 25 settings and a checksum weighted by index, 8 packed badge
	 * words and their plain sum, then three blocks of ten interleaved top and recent scores, each
	 * followed by its weighted checksum. Every value ends with "|", including the last. Changing
	 * the order or a weight here without the same change in p_Load would make every later load
	 * fail its checksum and reset.
	 */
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
				// Packs 32 flags per word with badge w*32+b at bit b; a set bit 31 makes the word
				// negative, which still prints and parses back as the same int.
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
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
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
	/**
	 * A controller index of -1 means keyboard only, so the stick reads 0.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_yval=.0f;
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
    /**
     * Returns 1 when logical button t_fn is active for controller t_fController and 0 otherwise.
     * 0, 3, 5 and 8 are the four directions, 10 to 15 are action buttons and 99 is back. Each
     * checks several keys, a joystick button, the matching m_but entry and, for directions with
     * t_fAllowStick 1, the first stick beyond 0.4. A controller of -1 skips joystick checks, and
     * with g_iCadeControls 1 fewer keys count. Values with no branch, such as 16 and 17, give 0.
     */
    public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController) {
        int i = 0;
        if (t_fController > -1) {
            if (bb_.g_iCadeControls == 0) {
                int t_6 = t_fn;
                if (t_6 == 0) {
                    if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0 || bb_input.g_JoyDown(9, t_fController) != 0 || (p_StickY(0, t_fController) < -0.4f && t_fAllowStick == 1) || m_but[0] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 3) {
                    if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0 || bb_input.g_JoyDown(8, t_fController) != 0 || (p_StickX(0, t_fController) < -0.4f && t_fAllowStick == 1) || m_but[3] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 5) {
                    if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0 || bb_input.g_JoyDown(10, t_fController) != 0 || (p_StickX(0, t_fController) > 0.4f && t_fAllowStick == 1) || m_but[5] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 8) {
                    if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0 || bb_input.g_JoyDown(11, t_fController) != 0 || (p_StickY(0, t_fController) > 0.4f && t_fAllowStick == 1) || m_but[8] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 10) {
                    if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_JoyDown(0, t_fController) != 0 || m_but[10] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 11) {
                    if (bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || bb_input.g_JoyDown(1, t_fController) != 0 || m_but[11] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 12) {
                    if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || bb_input.g_JoyDown(2, t_fController) != 0 || m_but[12] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 13) {
                    if (bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || bb_input.g_JoyDown(3, t_fController) != 0 || m_but[13] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 14) {
                    if (bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || bb_input.g_JoyDown(4, t_fController) != 0 || m_but[14] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 15) {
                    if (bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0 || bb_input.g_JoyDown(5, t_fController) != 0 || m_but[15] != 0) {
                        i = 1;
                    }
                } else if (t_6 == 99) {
                    if (bb_.g_isOuya == 0) {
                        if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(192) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(7, t_fController) != 0 || bb_input.g_JoyDown(14, t_fController) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0) {
                            i = 1;
                        }
                    } else if (bb_.g_isOuya == 1) {
                        // With g_isOuya 1 the back button comes only from m_but[19], which
                        // p_OnUpdate sets from a joystick hit.
                        return m_but[19];
                    }
                }
            }
            if (bb_.g_iCadeControls == 1) {
                int t_7 = t_fn;
                if (t_7 == 0) {
                    if (bb_input.g_KeyDown(38) != 0 || bb_input.g_JoyDown(9, t_fController) != 0 || m_but[0] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 3) {
                    if (bb_input.g_KeyDown(37) != 0 || bb_input.g_JoyDown(8, t_fController) != 0 || m_but[3] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 5) {
                    if (bb_input.g_KeyDown(39) != 0 || bb_input.g_JoyDown(10, t_fController) != 0 || m_but[5] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 8) {
                    if (bb_input.g_KeyDown(40) != 0 || bb_input.g_JoyDown(11, t_fController) != 0 || m_but[8] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 10) {
                    if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_JoyDown(0, t_fController) != 0 || m_but[10] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 11) {
                    if (bb_input.g_KeyDown(17) != 0 || bb_input.g_JoyDown(1, t_fController) != 0 || m_but[11] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 12) {
                    if (bb_input.g_KeyDown(16) != 0 || bb_input.g_JoyDown(2, t_fController) != 0 || m_but[12] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 13) {
                    if (bb_input.g_JoyDown(3, t_fController) != 0 || m_but[13] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 14) {
                    if (bb_input.g_JoyDown(4, t_fController) != 0 || m_but[14] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 15) {
                    if (bb_input.g_JoyDown(5, t_fController) != 0 || m_but[15] != 0) {
                        i = 1;
                    }
                } else if (t_7 == 99) {
                    if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || bb_input.g_JoyDown(7, t_fController) != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(14, t_fController) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0) {
                        i = 1;
                    }
                }
            }
        }
        if (t_fController == -1) {
            if (bb_.g_iCadeControls == 0) {
                int t_8 = t_fn;
                if (t_8 == 0) {
                    if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0 || m_but[0] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 3) {
                    if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0 || m_but[3] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 5) {
                    if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0 || m_but[5] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 8) {
                    if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0 || m_but[8] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 10) {
                    if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || m_but[10] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 11) {
                    if (bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || m_but[11] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 12) {
                    if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || m_but[12] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 13) {
                    if (bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || m_but[13] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 14) {
                    if (bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || m_but[14] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 15) {
                    if (bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0 || m_but[15] != 0) {
                        i = 1;
                    }
                } else if (t_8 == 99) {
                    if (bb_.g_isOuya == 0) {
                        if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(192) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0) {
                            i = 1;
                        }
                    } else if (bb_.g_isOuya == 1) {
                        return m_but[19];
                    }
                }
            }
            if (bb_.g_iCadeControls == 1) {
                int t_9 = t_fn;
                if (t_9 == 0) {
                    if (bb_input.g_KeyDown(38) != 0 || m_but[0] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 3) {
                    if (bb_input.g_KeyDown(37) != 0 || m_but[3] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 5) {
                    if (bb_input.g_KeyDown(39) != 0 || m_but[5] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 8) {
                    if (bb_input.g_KeyDown(40) != 0 || m_but[8] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 10) {
                    if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || m_but[10] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 11) {
                    if (bb_input.g_KeyDown(17) != 0 || m_but[11] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 12) {
                    if (bb_input.g_KeyDown(16) != 0 || m_but[12] != 0) {
                        i = 1;
                    }
                } else if (t_9 == 13) {
                    // With no controller and g_iCadeControls 1, these three buttons come only from
                    // the virtual button array.
                    i = m_but[13];
                } else if (t_9 == 14) {
                    i = m_but[14];
                } else if (t_9 == 15) {
                    i = m_but[15];
                } else if (t_9 == 99) {
                    if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0) {
                        i = 1;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Adds up p_PlayKey over controllers 0 to 3, so the result is a count rather than a flag: one
     * held key is seen by all four calls and gives 4. Callers therefore test against 0.
     */
    public final int p_PlayKeyAll(int t_fn, int t_fAllowStick) {
        int t_fout = 0;
        for (int t_fstick = 0; t_fstick <= 3; t_fstick++) {
            t_fout += p_PlayKey(t_fn, t_fAllowStick, t_fstick);
        }
        return t_fout;
    }

    /**
     * Default draw state for the next queued record: scale 1, no rotation, opaque white, blend 1.
     */
    public final int p_ResetDraw() {
        this.m_J_Scale_X = 1.0f;
        this.m_J_Scale_Y = 1.0f;
        this.m_J_Rot = 0.0f;
        this.m_J_R = 255.0f;
        this.m_J_G = 255.0f;
        this.m_J_B = 255.0f;
        this.m_J_A = 1.0f;
        this.m_J_Blend = 1;
        return 0;
    }

    /**
     * Starts a new frame. It stores a new clear colour unless t_fr is -3717 or lower, resets draw
     * state and empties the draw queue. Each frame builder calls it first, so its queue replaces
     * the previous frame's rather than adding to it.
     */
    public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa) {
        this.m_J_ClipA = 0.0f;
        this.m_J_ClipB = 0.0f;
        this.m_J_ClipC = bb_.g_jscrw;
        this.m_J_ClipD = bb_.g_jscrh;
        if (t_fr > -3717.0f) {
            this.m_J_CLS_R = t_fr;
            this.m_J_CLS_G = t_fg;
            this.m_J_CLS_B = t_fb;
            this.m_J_CLS_A = t_fa;
        }
        p_ResetDraw();
        this.m_sprtup = 0;
        return 0;
    }

    /**
     * Sets both scales to t_fx and then replaces Y only when t_fy is above -3717. p_SetSize(2,
     * -3717) gives 2 by 2 and p_SetSize(3, 2.5) gives 3 by 2.5.
     */
    public final int p_SetSize(float t_fx, float t_fy) {
        this.m_J_Scale_X = t_fx;
        this.m_J_Scale_Y = t_fx;
        if (t_fy > -3717.0f) {
            this.m_J_Scale_Y = t_fy;
        }
        return 0;
    }

    /**
     * Appends an image record using the current scale, rotation, alpha, colour and blend. Below
     * index 37485 at least one full 15-float record still fits; past that the call is dropped
     * without any signal.
     */
    public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff) {
        if (this.m_sprtup < 37485) {
            this.m_sprt[this.m_sprtup] = (float) t_fi;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = t_ff;
            this.m_sprt[this.m_sprtup + 4] = this.m_J_Scale_X;
            this.m_sprt[this.m_sprtup + 5] = this.m_J_Scale_Y;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    public final int p_Alpha(float t_fa) {
        this.m_J_A = t_fa;
        return 0;
    }

    /**
     * Alpha changes only when t_fa is above -3717, so passing -3717 changes colour alone.
     */
    public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa) {
        this.m_J_R = t_fr;
        this.m_J_G = t_fg;
        this.m_J_B = t_fb;
        if (t_fa > -3717.0f) {
            this.m_J_A = t_fa;
        }
        return 0;
    }

    /**
     * Size goes into the scale slots, and p_OnRender multiplies it by the screen scale but not by
     * m_J_RetinaD, so rectangles are measured in virtual units.
     */
    public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh) {
        if (this.m_sprtup < 37485) {
            this.m_sprt[this.m_sprtup] = -3717.0f;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = 0.0f;
            this.m_sprt[this.m_sprtup + 4] = t_fw;
            this.m_sprt[this.m_sprtup + 5] = t_fh;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    /**
     * Queues the image and returns 1 if any of the ten touch points lies inside a box centred on
     * (t_fx, t_fy) while a pointer is down. Half-extents come from the stored pixel size times
     * m_J_RetinaD times the current scale: a 64-pixel button loaded at factor 2 is stored as 128,
     * times 0.5 is 64, and at scale 1.75 gives 112, so the box reaches 56 units each way. The
     * result is also left in m_o.
     */
    public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, (float) t_ff);
        this.m_o = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            if (((float) this.m_tx[t_fn]) > t_fx - ((((float) this.m_imgd[t_fi * 3]) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f && ((float) this.m_tx[t_fn]) < (((((float) this.m_imgd[t_fi * 3]) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f) + t_fx && ((float) this.m_ty[t_fn]) > t_fy - ((((float) this.m_imgd[(t_fi * 3) + 1]) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f && ((float) this.m_ty[t_fn]) < (((((float) this.m_imgd[(t_fi * 3) + 1]) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f) + t_fy && this.m_mdAll > 0) {
                this.m_o = 1;
            }
        }
        return this.m_o;
    }

    /**
     * Plays only in sound modes 1 and 2. Channels cycle through 0 to 23 in turn, and the channel's
     * previous sound is stopped first, so at most 24 effects overlap and the oldest is cut off.
     * Rate, volume and pan are applied after the sound starts on that channel.
     */
    public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan) {
        if (this.m_Set[5] == 1 || this.m_Set[5] == 2) {
            this.m_LChan = (this.m_LChan + 1) % 24;
            if (this.m_LChan < 0) {
                this.m_LChan = 0;
            }
            if (this.m_LChan > 31) {
                this.m_LChan = 0;
            }
            bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
            bb_audio.g_PlaySound(this.m_sfx[t_fs], this.m_chan[this.m_LChan], 0);
            bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan], t_fpitch);
            bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan], t_fvol);
            bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan], t_fpan);
        }
        return 0;
    }

    /**
     * Queues one font frame per character, offset by the current rotation. A leading space is
     * added, and the first loop measures the width of that space plus every character except the
     * last. t_fc and t_fcy set alignment: 0 anchors at the point and 1 centres on it. With no
     * rotation, t_fc 1 moves the start left by half the width, and t_fcy 0 moves it down by half a
     * line so y is the top edge. Advance per character is the font's stored width plus a small
     * per-glyph adjustment, times the x scale.
     */
    public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy) {
        String t_txt = " " + t_ftxt;
        int t_fl = 0;
        int t_fwt = 0;
        for (int t_fn = 0; t_fn <= t_txt.length() - 2; t_fn++) {
            int t_fv = t_txt.charAt(t_fn) - ' ';
            float t_fw = 0.0f;
            if (t_fv == 77 || t_fv == 87) {
                t_fw = 2.0f;
            }
            if (t_fv == 45 || t_fv == 55) {
                t_fw = 1.0f;
            }
            if (t_fv == 70 || t_fv == 73 || t_fv == 76) {
                t_fw = -3.0f;
            }
            if (t_fv == 83 || t_fv == 74 || t_fv == 75 || t_fv == 82 || t_fv == 84 || t_fv == 78 || t_fv == 90) {
                t_fw = -1.0f;
            }
            // The running width is truncated to an int after every character, so long strings can
            // measure a few units short.
            t_fwt = (int) (t_fwt + ((float) this.m_imgd[(this.m_J_Font * 3)] + t_fw) * this.m_J_Scale_X);
        }
        // Angles are offset by -90 degrees so the shift follows the text direction; with no
        // rotation sin(-90) is -1 and cos(-90) is 0, which is a purely horizontal shift.
        float t_fsx = t_fx + ((float) Math.sin(((-this.m_J_Rot) - 90.0f) * bb_std_lang.D2R)) * ((float) t_fwt) * (t_fc / 2.0f);
        float t_fsy = t_fy - ((float) Math.cos(((-this.m_J_Rot) - 90.0f) * bb_std_lang.D2R)) * ((float) t_fwt) * (t_fc / 2.0f);
        t_fsx += ((float) Math.sin((-this.m_J_Rot) * bb_std_lang.D2R)) * (((float) this.m_imgd[(this.m_J_Font * 3) + 1]) * this.m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
        t_fsy -= ((float) Math.cos((-this.m_J_Rot) * bb_std_lang.D2R)) * (((float) this.m_imgd[(this.m_J_Font * 3) + 1]) * this.m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
        float t_tx = t_fsx;
        float t_ty = t_fsy;
        for (int t_fn2 = 0; t_fn2 <= t_txt.length() - 1; t_fn2++) {
            int t_fv2 = t_txt.charAt(t_fn2) - ' ';
            float t_fw2 = 0.0f;
            if (t_fv2 == 77 || t_fv2 == 87) {
                t_fw2 = 2.0f;
            }
            if (t_fv2 == 45 || t_fv2 == 55) {
                t_fw2 = 1.0f;
            }
            if (t_fv2 == 70 || t_fv2 == 73 || t_fv2 == 76) {
                t_fw2 = -3.0f;
            }
            if (t_fv2 == 83 || t_fv2 == 74 || t_fv2 == 75 || t_fv2 == 82 || t_fv2 == 84 || t_fv2 == 78 || t_fv2 == 90) {
                t_fw2 = -1.0f;
            }
            // A backslash followed by n starts a new line; a trailing backslash is drawn as it is.
            if (t_txt.charAt(t_fn2) == '\\' && t_fn2 + 1 < t_txt.length() && t_txt.charAt(t_fn2 + 1) == 'n') {
                t_fn2++;
                // Setting the glyph to -32 keeps the consumed "n" from being drawn or advancing
                // the pen.
                t_fv2 = -32;
                t_fl++;
                // A new line restarts at the measured start point, moved t_fl line heights down in
                // rotated space; with no rotation this adds one line height to y per line.
                t_tx = t_fsx + ((float) Math.sin(((-m_J_Rot) + 180.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3) + 1]) + t_fw2) * m_J_Scale_Y * ((float) t_fl));
                t_ty = t_fsy - ((float) Math.cos(((-m_J_Rot) + 180.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3) + 1]) + t_fw2) * m_J_Scale_Y * ((float) t_fl));
            }
            // Glyph frames are character codes minus 32, so the space (0) and anything outside 1
            // to 127 only advance or are skipped.
            if (t_fv2 > 0 && t_fv2 < 128) {
                p_DrawImg(this.m_J_Font, t_tx, t_ty, (float) t_fv2);
            }
            if (t_fv2 > -32) {
                t_tx += ((float) Math.sin(((-m_J_Rot) + 90.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3)]) + t_fw2) * m_J_Scale_X);
                t_ty -= ((float) Math.cos(((-m_J_Rot) + 90.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3)]) + t_fw2) * m_J_Scale_X);
            }
        }
        return 0;
    }
	/**
	 * Right-aligns t_fn in t_fd characters, for example scores and distance markers. It builds
	 * t_fd+1 copies of t_ftxt, appends the number and slices from -t_fd: 42 with 8 and "0" builds
	 * nine zeros followed by 42. It loops on m_n, so callers must not rely on m_n across a call.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		m_n=1;
		while(m_n<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n=m_n+1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Stores the negated angle; p_Text negates it back for its own maths, and p_OnRender passes
	 * the stored value on as the image rotation.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Rebuilds the title menu every update: the slide-in, the logo art, the high-score and
	 * recent-score lists, and four entries (three game types and an options cog) on a scrollable
	 * strip that runs vertically on tall screens and horizontally on wide ones. Touch, drag and
	 * keys all feed the same m_MenuSelect, m_MenuScrollAim and m_MenuAccel state. Starting a game
	 * sets m_GameMode 11, and the options entry opens the options box.
	 */
	public final int p_Menu(){
		String t_ftxto="";
		float t_fprox=0;
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		if(m_MenuIn<0){
			// m_MenuIn is an int, so -32 + 0.25 truncates to -31; it rises by one per update and
			// reaches 0 after 32 updates. The art offsets below multiply it to slide into place.
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=140.0f;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		// With g_isOuya 1 the back button goes to the quit confirmation (mode 4) instead, and
		// locks both inputs so the same press does not count there too.
		if(m_kdis==0 && m_mdis==0 && ((p_PlayKeyAll(99,1)!=0) || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.4f+m_MenuIn*16,0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw*0.4f+m_MenuIn*20,bb_.g_jscrh*0.45f,2.0f);
		p_SetSize(3.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.5f-m_MenuIn*24,1.0f);
		p_SetSize(1.5f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,bb_.g_jscrh*0.25f+m_MenuIn*12,0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// m_g is the start of the selected type's top ten. The line count fits the half screen
		// under the list: a 320-high screen and a 10-unit font at scale 1.5 give m_t 15, m_s 320 -
		// 90 - 160 = 70 and m_l 4, so "Top 4"; the count is kept between 1 and 10.
		m_g=(m_GameType-1)*10;
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		m_l=m_s/m_t;
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		while(m_m<=m_l-1){
			// The "\\n" in source is a literal backslash and n, which p_Text turns into a line
			// break; scores are padded with spaces to 11 characters.
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0){
			if(m_MenuSelect<4){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f);
			}
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Adding 30 moves from the top ten to the recent list of the same type.
		m_g=m_g+30;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_MenuSelect<4){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
			}
		}
		if(m_MenuSelect<1 || m_MenuSelect>4){
			m_MenuSelect=1;
		}
		if(m_MenuSelect==4){
			m_CogSpin=m_CogSpin+0.5f;
		}
		m_g=88;
		if(m_MenuSelect<4){
			m_GameType=m_MenuSelect;
		}
		if(m_mdAll==0){
			m_MenuPush=0.0f;
		}
		// The aim moves by the fling speed, the shown scroll closes an eighth of the gap per
		// update, and the speed decays to a fifth and is zeroed below 3. A fling of 20 adds 20 and
		// then 4 to the aim before stopping.
		m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
		m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(m_MenuAccel!=0){
			m_MenuAccel=m_MenuAccel*0.2f;
		}
		if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
			m_MenuAccel=0.0f;
		}
		// The list runs vertically (1) on tall screens and horizontally (0) on wide ones. m_x and
		// m_y are the first entry's position including scroll, m_j and m_k are the fixed focus
		// point, and entries are m_g = 88 units apart.
		m_MenuOrientation=1-m_Orientation;
		m_y=(int)(bb_.g_jscrh*0.6f+m_MenuScroll);
		m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
		m_j=m_x;
		m_k=(int)(bb_.g_jscrh*0.6f);
		if(m_MenuOrientation==0){
			m_y=(int)(bb_.g_jscrh*0.65f);
			m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+m_MenuScroll);
			m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);
			m_k=m_y;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_b=0;
		// m_c and m_d track the entry nearest the focus point this update, starting from no entry
		// at distance 1024.
		m_c=-1;
		m_d=1024;
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_n=1;
			while(m_n<=4){
				if(m_MenuOrientation==1){
					if(m_n==1){
						// When the first entry has been pushed past three quarters of the screen,
						// or the last past the near edge, the aim is nudged back 8 units per
						// update and that end entry is selected, which keeps the list from
						// scrolling off.
						if(m_y>bb_.g_jscrh*0.75f){
							m_MenuScrollAim=m_MenuScrollAim-8.0f;
							m_MenuSelect=m_n;
						}
					}
					if(m_n==4){
						if(m_y<bb_.g_jscrh*0.45f){
							m_MenuScrollAim=m_MenuScrollAim+8.0f;
							m_MenuSelect=m_n;
						}
					}
				}
				if(m_MenuOrientation==0){
					if(m_n==1){
						if(m_x>(bb_.g_jscrw-m_BarWide)*0.75f){
							m_MenuScrollAim=m_MenuScrollAim-8.0f;
							m_MenuSelect=m_n;
						}
					}
					if(m_n==4){
						if(m_x<bb_.g_jscrw*0.25f){
							m_MenuScrollAim=m_MenuScrollAim+8.0f;
							m_MenuSelect=m_n;
						}
					}
				}
				p_SetSize(1.0f,-3717.0f);
				if(m_n==m_MenuSelect){
					p_SetSize(1.75f,-3717.0f);
				}
				p_SetRot(0.0f);
				// distance of this entry from the menu's resting point; the closest one gets focus
				t_fprox=(float)(Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k))));
				if(t_fprox<m_d){
					m_d=(int)(t_fprox);
					m_c=m_n;
				}
				// Distance becomes alpha: 0 units gives 1, 120 gives 0.75, and 240 or more gives
				// the floor of 0.5. The selected entry is always fully opaque.
				t_fprox=t_fprox/480.0f;
				if(t_fprox<0.0f){
					t_fprox=0.0f;
				}
				if(t_fprox>0.5f){
					t_fprox=0.5f;
				}
				t_fprox=1.0f-t_fprox;
				p_Alpha(t_fprox);
				if(m_MenuSelect==m_n){
					p_Alpha(1.0f);
				}
				// Game entries use frames 0 to 2; the cog entry first draws two counter-rotating
				// gear layers and then uses frame 10 as its button face.
				m_s=m_n-1;
				if(m_n==4){
					p_SetRot(0.0f-m_CogSpin*0.66f);
					p_DrawImg(95,m_x,m_y,8.0f);
					p_SetRot(m_CogSpin*0.33f);
					p_DrawImg(95,m_x,m_y,9.0f);
					m_s=10;
					p_SetRot(m_CogSpin);
				}
				m_a=p_Button(95,m_x,m_y,m_s);
				// Tapping another entry selects it and snaps the aim to -(n-1)*88. m_MenuFocus
				// holds that choice against the nearest-entry rule until the scroll has settled
				// within 32 units of the aim.
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
					m_MenuSelect=m_n;
					m_MenuScrollAim=0-(m_n-1)*m_g;
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
					m_MenuFocus=m_n;
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				// Only one start button is drawn, for the selected game entry, and its hit is
				// added to m_a so either the entry or the button starts play.
				if(m_MenuSelect==m_n && m_n<4 && m_b==0){
					m_b=m_b+1;
					p_SetSize(3.0f,2.5f);
					p_SetCol(100.0f,255.0f,100.0f,0.3f);
					m_a=m_a+p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-m_MenuIn*4,3);
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect==m_n){
					if(m_MenuSelect<4){
						m_GameType=m_MenuSelect;
						// Touch buttons are turned off when play starts from a key and on when it
						// starts with a pointer down, so p_Game shows them only for touch starts.
						m_Set[15]=1;
						if(m_mdAll>0){
							m_Set[15]=0;
						}
						m_GameMode=11;
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
					}
					if(m_MenuSelect==4){
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_OptionsOn=1;
						m_OptionsSelect=0;
					}
				}
				if(m_MenuOrientation==1){
					m_y=m_y+m_g;
				}
				if(m_MenuOrientation==0){
					m_x=m_x+m_g;
				}
				m_n=m_n+1;
			}
			// Without a pending tap, the entry nearest the focus point becomes selected as the
			// strip scrolls past it.
			if(m_c>-1){
				if(m_c!=m_MenuSelect && m_MenuFocus==0){
					m_MenuSelect=m_c;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32.0f){
				if(m_MenuFocus>0){
					m_MenuFocus=0;
				}
			}
		}
		// Up or left moves the selection back. m_kdis blocks repeats until p_OnUpdate sees every
		// key released, so one press moves one entry.
		if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_kdis=1;
				m_MenuSelect=m_MenuSelect-1;
				m_MenuFocus=m_MenuSelect;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
				m_MenuAccel=0.0f;
				m_MenuPush=0.0f;
			}
		}
		if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<4 && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_kdis=1;
				m_MenuSelect=m_MenuSelect+1;
				m_MenuFocus=m_MenuSelect;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
				m_MenuAccel=0.0f;
				m_MenuPush=0.0f;
			}
		}
		// 16 and 17 have no branch in p_PlayKey and always read 0, so only buttons 10 to 13 act
		// here.
		if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(m_MenuSelect<4){
					m_GameType=m_MenuSelect;
					m_Set[15]=1;
					if(m_mdAll>0){
						m_Set[15]=0;
					}
					m_GameMode=11;
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
				}
				if(m_MenuSelect==4){
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
					m_OptionsOn=1;
					m_OptionsSelect=0;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		if(m_kdis==0 && p_PlayKeyAll(15,1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
		p_SetSize(0.35f,-3717.0f);
		if(p_Button(93,bb_.g_jscrw-70.0f,m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
		// Dragging sets the push to the pointer movement since the last update times 1.5 along the
		// list axis. Beyond 2 units it feeds the fling speed and sets m_mdis 2, which blocks taps
		// until the pointer is released, so a drag does not also select.
		if(m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_mdAll>0){
				if(m_MenuOrientation==1){
					m_MenuPush=(m_my-m_mwy)*1.5f;
				}
				if(m_MenuOrientation==0){
					m_MenuPush=(m_mx-m_mwx)*1.5f;
				}
				if(m_MenuPush<-2.0f || m_MenuPush>2.0f){
					m_MenuAccel=m_MenuAccel+m_MenuPush;
					m_mdis=2;
				}
			}
		}
		return 0;
	}
	/**
	 * Records the finished game's score. The top ten takes it at the first slot it strictly beats,
	 * shifting the rest down and dropping the tenth: [500, 300, 100, ...] with 300 gives [500,
	 * 300, 300, 100, ...], so a tie lands below the existing score. The recent list always takes
	 * it at the front. The result is saved at once.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g=m_g+30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	/**
	 * Quit confirmation shown in mode 4. Action button 10 returns to the menu with both inputs
	 * locked; 11, 12 or back call bb_std_lang.error with an empty message.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f);
		m_y=m_y+32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f);
		m_y=m_y+28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"Press (A) to Quit",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"or (O) to return to the fun!",1.0f,1.0f);
		m_y=m_y+20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	// queues an oval as a 15-slot record in the sprite buffer
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Draws the loading or start screen. m_u is the shorter screen side and m_wr the spinner
	 * angle, which moves 16 degrees per call. With t_fn 1, two rings of 11 dots 16 degrees apart
	 * and fading by index orbit the logo. With t_fn 0 it shows the start prompt instead, and a
	 * fresh click in the middle half of the screen goes to the menu, runs p_Reload again and
	 * restores 60 updates per second.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,bb_.g_jscrh*.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,.8f);
		p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.5f,(float)(m_u)*.3f,(float)(m_u)*.3f);
		p_SetCol(250.0f,160.0f,60.0f,.7f);
		p_Rect(0.0f,bb_.g_jscrh*.4f,bb_.g_jscrw,bb_.g_jscrh*.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*.5f,bb_.g_jscrh*.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,bb_.g_jscrh*.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,.2f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*.5f,bb_.g_jscrh*.7f,"Click to Start",1.0f,1.0f);
		}
		// m_mdAll2 is a press in this update only, so a button already held when the screen
		// appears does not start.
		if(t_fn==0 && m_mdAll2>0){
			if(m_mx>bb_.g_jscrw*.25f && m_my>bb_.g_jscrh*.25f && m_mx<bb_.g_jscrw*.75f && m_my<bb_.g_jscrh*.75f){
				m_mdis=1;
				m_GameMode=1;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	/**
	 * Returns a whole number from t_fa to t_fb inclusive by flooring a draw up to t_fb + 0.99;
	 * p_Rand(0, 255) yields 0 to 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,.99f+t_fb));
	}
	/**
	 * Moves and draws m_MostStars + 1 background stars, each 10 floats: [0] frame, [1] and [2]
	 * position, [3] depth used both as parallax factor and alpha, [5] angle advanced by [6]. A
	 * star that leaves an edge by more than 16 units plus overscan wraps by the screen size plus
	 * 32 plus twice the overscan, and gets a new cross position, depth and frame so the field does
	 * not repeat.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the offset of the last free particle slot (type 0) in the scan, or -1 when all
	 * m_MostParticles + 1 slots are busy.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Particle record of 10 floats: type, position, velocity, random angle and spin, life in [7]
	 * (t_flife + 1, also used as alpha), colour index for p_Ink in [8], and frame or value in [9].
	 * With no free slot the particle is dropped.
	 */
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)(p_Rand(0.0f,360.0f));
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	/**
	 * Adds to the score and spawns a type 99 particle that shows the amount and rises 0.25 units
	 * per update; with life 1 and 0.01 lost per update it lasts about 100 updates.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score=m_Score+t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-.25f,t_fScore,3,0);
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Sets the draw colour from palette index t_fn (1 to 9; 0 and anything else give grey 0.3)
	 * times t_fd times 255, clamped to 0 to 255. p_Ink(3, 1) gives 255, 255, 25.5. Alpha is left
	 * unchanged.
	 */
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		int t_r=0;
		switch(t_fn){
			case 0:
				break;
			case 1:
				t_r=1;
				break;
			case 2:
				t_r=2;
				break;
			case 3:
				t_r=3;
				break;
			case 4:
				t_r=4;
				break;
			case 5:
				t_r=5;
				break;
			case 6:
				t_r=6;
				break;
			case 7:
				t_r=7;
				break;
			case 8:
				t_r=8;
				break;
			case 9:
				t_r=9;
				break;
			default:
				t_r=-1;
		}
		switch(t_r){
			case 1:
				t_fr=1.0f;
				t_fg=.1f;
				t_fb=.1f;
				break;
			case 2:
				t_fr=1.0f;
				t_fg=.5f;
				t_fb=.1f;
				break;
			case 3:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=.1f;
				break;
			case 4:
				t_fr=.1f;
				t_fg=1.0f;
				t_fb=.1f;
				break;
			case 5:
				t_fr=.1f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			case 6:
				t_fr=.1f;
				t_fg=.1f;
				t_fb=1.0f;
				break;
			case 7:
				t_fr=.5f;
				t_fg=.1f;
				t_fb=1.0f;
				break;
			case 8:
				t_fr=1.0f;
				t_fg=.1f;
				t_fb=.5f;
				break;
			case 9:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			default:
				t_fr=.3f;
				t_fg=.3f;
				t_fb=.3f;
		}
		t_fr=(float)(t_fd)*t_fr*255.0f;
		t_fg=(float)(t_fd)*t_fg*255.0f;
		t_fb=(float)(t_fd)*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Moves, spins and draws every live particle in world space, subtracting the camera position.
	 * Type 2 also slows horizontally by 5% and gains 0.2 downward speed per update; type 99 draws
	 * its value as unrotated text. Alpha is the remaining life capped at 1, and a slot is freed
	 * once life drops below zero.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
		int t_ID2=0;
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==99.0f){
					p_SetSize(2.0f,-3717.0f);
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f);
					p_SetSize(1.0f,-3717.0f);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-.01f;
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Like p_Button but uses the full image size as the half-extent, so the hit box is twice as
	 * wide and tall, and it tests all ten touch slots without checking which are down, which works
	 * because empty slots hold -3717.
	 */
	public final int p_Button_Big(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*1.0f && (float)(m_tx[t_fn])<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*1.0f+t_fx && (float)(m_ty[t_fn])>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*1.0f && (float)(m_ty[t_fn])<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*1.0f+t_fy){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		return m_o;
	}
	/**
	 * Stops any playing stream, then starts "sfx/<name>.ogg" with the loop flag only in sound
	 * modes 1 and 3.
	 */
	public final int p_PlayTune(String t_fname){
		String t_Tune="sfx/"+t_fname+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_Tune,1);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Builds level t_Lev. Length grows per level by type: type 1 is 16L + 50 up to 256, type 2 is
	 * 24L + 75 up to 356, type 3 is 32L + 100 up to 456, so level 3 of type 2 has 147 columns.
	 * Trees are seeded with m_PlusSeed + t_Lev, while the map columns below are seeded with t_Lev
	 * alone. It also resets the player, camera, bullets and ammo and starts the 150-update intro.
	 */
	public final int p_BuildLevel(int t_Lev){
		int t_maxtype=0;
		m_LevLong=t_Lev*16+50;
		if(m_LevLong>256){
			m_LevLong=256;
		}
		if(m_GameType==2){
			m_LevLong=t_Lev*24+75;
			if(m_LevLong>356){
				m_LevLong=356;
			}
		}
		if(m_GameType==3){
			m_LevLong=t_Lev*32+100;
			if(m_LevLong>456){
				m_LevLong=456;
			}
		}
		t_maxtype=9;
		bb_random.g_Seed=m_PlusSeed+t_Lev;
		m_n=0;
		// Throwing away the first draws after seeding makes the first values used less tied to the
		// seed.
		while(m_n<=64){
			m_r=(int)bb_random.g_Rnd2(0.0f,10.0f);
			m_n+=1;
		}
		m_m=0;
		while(m_m<=50){
			m_n=m_m*10;
			// 51 tree records of 10 floats: frame 8 to 11, x in a 2048-unit band, depth 0.3 to 0.8
			// and a horizontal scale of 0.6 to 1.4 that is mirrored half the time.
			m_Tree[m_n]=(float)((int)Math.floor(bb_random.g_Rnd2(1.0f,4.9f))+7);
			m_Tree[m_n+1]=bb_random.g_Rnd2(0.0f,2048.0f);
			m_Tree[m_n+2]=bb_random.g_Rnd2(.3f,.8f);
			m_Tree[m_n+3]=bb_random.g_Rnd2(.6f,1.4f);
			if(bb_random.g_Rnd2(0.0f,1.0f)>.5f){
				m_Tree[m_n+3]=-m_Tree[m_n+3];
			}
			m_m+=1;
		}
		bb_random.g_Seed=t_Lev;
		m_n=0;
		while(m_n<=32){
			m_r=(int)bb_random.g_Rnd2(0.0f,(float)((t_maxtype+1)));
			m_n+=1;
		}
		// Player fields: [1] world x, [2] height (0 is ground, negative is up), [3] distance for
		// the run animation, [4] vertical speed, [5] ammo.
		m_plr[1]=1024.0f;
		m_aimx=m_plr[1]-104.0f;
		m_scrx=m_aimx;
		m_plr[2]=0.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[5]=5.0f;
		m_LevelSwoosh=150;
		m_n=0;
		while(m_n<=500){
			m_Obj[m_n]=0.0f;
			m_n+=1;
		}
		m_n=0;
		// Columns 0 to m_LevLong are cleared. Only columns after 25 get objects, so the start is
		// always clear. One roll of -8 to 20 picks the content: 1 to 4 a coin at a random height,
		// 5 a heart in the second half only, 6 to 8 a ground spike, 14 and 15 a side spike, 12 and
		// 13 a jumping spike from level 3, 10 and 11 a bouncing spike from level 4. Moving types
		// keep a random start angle in [4].
		while(m_n<=m_LevLong){
			m_m=0;
			while(m_m<=9){
				m_Map[m_n*10+m_m]=0;
				m_m+=1;
			}
			if(m_n>25){
				m_s=(int)bb_random.g_Rnd2(-8.0f,20.0f);
				m_x=(int)bb_random.g_Rnd2(-32.0f,32.0f);
				m_y=(int)bb_random.g_Rnd2(0.0f,128.0f);
				m_r=(int)bb_random.g_Rnd2(0.0f,360.0f);
				if(m_s==1 || m_s==2 || m_s==3 || m_s==4){
					m_Map[m_n*10]=1;
					m_Map[m_n*10+2]=m_y;
				}
				if(m_s==5 && m_n>m_LevLong/2){
					m_Map[m_n*10]=2;
					m_Map[m_n*10+2]=m_y;
				}
				if(m_s==6 || m_s==7 && t_Lev>1 || m_s==8 && t_Lev>2){
					m_Map[m_n*10]=4;
				}
				if(m_s==14 || m_s==15){
					m_Map[m_n*10]=15;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
				if((m_s==12 || m_s==13) && t_Lev>2){
					m_Map[m_n*10]=11;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
				if((m_s==10 || m_s==11) && t_Lev>3){
					m_Map[m_n*10]=9;
					m_Map[m_n*10+2]=m_y;
					m_Map[m_n*10+4]=m_r;
				}
			}
			m_n+=1;
		}
		return 0;
	}
	/**
	 * One update of play: the camera follows, the background and trees scroll, input applies
	 * speed, jumps and throws, then map columns are drawn and checked for pickups and hits. The
	 * method also handles the player, HUD, touch buttons, the level intro and exit sequences and
	 * the low-health warning. All player movement stops while paused, dead, ended or during either
	 * sequence (m_LevelSwoosh not 0).
	 */
	public final int p_Game () {
		
		p_CLS2D (0, 0, 30, 1);


		// The camera closes an eighth of the gap to its aim each update; the aim trails the
		// player's x by 104 units, and the stars move by 0.3 of the camera step for parallax.
		float t_diff = ((m_scrx - m_aimx) / 8);
		m_scrx -= t_diff;
		m_scry -= ((m_scry - m_aimy) / 8);
		
		m_aimx = m_plr[1] - 104;
		
		p_DoStars (0.3f * t_diff, 0);


		m_g = 12;
		// Trees, kept sorted by depth
		for (m_n = 0; m_n <= m_g; m_n++) {
			m_t = m_n * 10;
			if (m_Tree[m_t + 2] > m_Tree[m_t + 12]) {
				for (m_m = 0; m_m <= 9; m_m++) {
					m_Tree[m_m + 510] = m_Tree[m_t + m_m];
					m_Tree[m_t + m_m] = m_Tree[m_t + m_m + 10];
					m_Tree[m_t + m_m + 10] = m_Tree[m_m + 510];
				}
			}
			m_s = 12;
			
			p_SetSize ((m_s * m_Tree[m_t + 3]), m_s);
			
			
			// Trees scroll at camera x times depth in a 2048-unit loop. Java's % keeps the sign,
			// so values below -512 are wrapped forward: tree x 100 at depth 0.5 with the camera at
			// 3000 gives -1400, then 648.
			m_x = (int)((m_Tree[m_t + 1] - m_scrx * m_Tree[m_t + 2]) % 2048);
			if (m_x < - (512))
				m_x += 2048;
			p_DrawImg (2, m_x, (bb_.g_jscrh - 64 - ((m_s + 1) * 16) + 72 * m_Tree[m_t + 2]), m_Tree[m_t]);
		}


		// Holding right on controller 0 or the touch accelerate button raises speed by 0.45 per
		// update up to 3; otherwise it falls by 0.3 to a floor of 1.
		m_a = p_PlayKey (5, 1, 0);
		m_a = m_a + m_ButA;
		if (m_Paused != 0 || m_EndofGame != 0 || m_Dead != 0 || m_LevelSwoosh != 0) {
			m_a = 0;
		}
		
		// Accelerate while held, slow down otherwise
		if (m_a == 1 && m_spd < 3) {m_spd += 0.45f;}
		if (m_a == 0 && m_spd > 1) {m_spd -= 0.3f;}
		
		if (m_spd > 3)
			m_spd = 3;
		if (m_spd < 1)
			m_spd = 1;


		// Jump uses the odd action buttons, or the even ones when m_Set[16] is 1, plus up and the
		// touch jump button; the throw check below uses the opposite set.
		m_a = p_PlayKey (11, 1, 0) + p_PlayKey (13, 1, 0) + p_PlayKey (15, 1, 0);
		if (m_Set[16] == 1) 
			m_a = p_PlayKey (10, 1, 0) + p_PlayKey (12, 1, 0) + p_PlayKey (14, 1, 0);
			
		m_a = m_a + p_PlayKey (0, 1, 0);
		
		m_a = m_a + m_ButB;
		
		// Jump
		if (m_a == 0) {m_jdis = 0;}
		// A jump needs downward or zero speed, the player at ground level and a release since the
		// last jump (m_jdis); it sets vertical speed to -16.
		if (m_a == 1 && m_plr[4] > 0 && m_plr[2] > (-1 / 20.0f) && m_jdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[4] = -16;
			m_jdis = 1;
			p_PlaySFX (4, 1, 1, 0);
		}
		

		// Move the bullets and find a free slot
		p_ResetDraw ();
		p_SetSize (2, -3717);
		// Bullets use m_Obj slots 0 to 10, 10 floats each: [0] active, [1] world x, [2] screen y,
		// [4] vertical speed. Each moves 16 units right with 0.75 gravity and is freed once past
		// the right edge; m_f ends as the last free slot, or -1.
		m_f = -1;
		for (m_n = 0; m_n <= 10; m_n++) {
			if (m_Obj[m_n * 10] == 0) {m_f = m_n * 10;}
			m_ID = m_n * 10;
			if (m_Obj[m_ID] == 1) {
				m_Obj[m_ID + 1] = m_Obj[m_ID + 1] + 16;
				m_Obj[m_ID + 2] = m_Obj[m_ID + 2] + m_Obj[m_ID + 4];
				m_Obj[m_ID + 4] = m_Obj[m_ID + 4] + 0.75f;
				p_DrawImg (3, m_Obj[m_ID + 1] - m_scrx, m_Obj[m_ID + 2], 0);
				if (m_Obj[m_ID + 1] - m_scrx > bb_.g_jscrw + 32) {m_Obj[m_ID] = 0;}
			}
		}


		m_a = p_PlayKey (10, 1, 0) + p_PlayKey (12, 1, 0) + p_PlayKey (14, 1, 0);
		if (m_Set[16] == 1) 
			m_a = p_PlayKey (11, 1, 0) + p_PlayKey (13, 1, 0) + p_PlayKey (15, 1, 0);
		
		m_a = m_a + m_ButC;
		if (m_a == 0) {m_tdis = 0;}
		// New Bullet
		if (m_a == 1 && m_plr[5] < 1 && m_f > - (1) && m_tdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_tdis = 1;
			p_PlaySFX (9, 1, 1, 0);
		}
		if (m_a == 1 && m_plr[5] > 0 && m_f > - (1) && m_tdis == 0 && m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_tdis = 1;
			m_Obj[m_f] = 1;
			m_Obj[m_f + 1] = m_plr[1];
			m_Obj[m_f + 2] = m_plr[12];
			m_Obj[m_f + 4] = -6;
			p_PlaySFX (6, 1, 1, 0);

			m_plr[5] = m_plr[5] - 1;
		}


		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[1] = m_plr[1] + m_spd * 2;
		}
		// Player screen position: [11] is x relative to the camera and [12] is y, 96 units above
		// the bottom at ground height and higher as [2] goes negative.
		m_plr[11] = m_plr[1] - m_scrx;
		

		m_plr[12] = bb_.g_jscrh - 32 - (-m_plr[2] + 64);


		p_ResetDraw ();
		p_SetSize (2, -3717);
		for (m_x = 0; m_x <= 15; m_x++) {
			// Sixteen 64-unit ground tiles repeat every 1024 units, with frames 12 to 15 cycling.
			t_diff = (m_x * 64 - m_scrx) % 1024;
			if (t_diff < - (128)) t_diff += 1024;
			p_DrawImg (2, t_diff, bb_.g_jscrh - 32, m_x % 4 + 12);
		}


		p_ResetDraw ();
		p_SetSize (2, -3717);
		// Columns are 64 units apart, and only those within 128 units of the screen are processed,
		// so objects off screen neither move nor collide.
		for (m_x = 0; m_x <= m_LevLong - 1; m_x++) {
			float t_nx = (m_x * 64 - m_scrx * 1);
			float t_ny = (bb_.g_jscrh - 32 - 64);
			m_ID = m_x * 10;
			if ((t_nx > - (128) && t_nx < bb_.g_jscrw + 128)) {
				p_SetCol (255, 255, 255, 1.0f);
				p_SetSize (2, -3717);
				// Markers fall every m_MarkerAt columns, lined up with the last column, and show
				// how many columns are left. With 147 columns and markers every 25, (146 % 25) is
				// 21, so markers stand at columns 21, 46, 71, 96 and 121, and column 121 reads
				// "025".
				if (m_x % m_MarkerAt == (m_LevLong - 1) % m_MarkerAt && m_x < m_LevLong - 5) {
					t_ny = (bb_.g_jscrh - 32 - 64);
					p_SetSize (2, -3717);
					p_DrawImg (2, t_nx, t_ny, 0);
					p_Alpha (0.6f);
					p_SetSize (2, -3717);
					p_Text (t_nx + 1, t_ny + 2, p_rstr (m_LevLong - 1 - m_x, 3, "0"), 1, 1);
					p_Alpha (1);
				}
				
				if (m_x == m_LevLong - 1) {
					t_ny = (bb_.g_jscrh - 32 - 64);
					// The last column reaching the left 64 units of the screen starts the exit
					// sequence once, at -1.
					if (t_nx < 64 && m_LevelSwoosh == 0) {
						m_LevelSwoosh = - (1);
						p_PlaySFX (8, 1, 1, 0);
					}
					p_SetSize (2, -3717);
					p_DrawImg (2, t_nx, t_ny, 1);
				}
				
				
				if (m_Map[m_ID] > 0) {
				
					
					m_s = 0;
					
					// 1 Coins
					if (m_Map[m_ID] == 1) {
						t_ny -= (float)m_Map[m_ID + 2];
						m_s = 0;
						m_w = 14;
						m_h = 20;
					}
					// 2 Heart
					if (m_Map[m_ID] == 2) {
						t_ny -= (float)m_Map[m_ID + 2];
						m_s = 1;
						m_w = 20;
						m_h = 26;
					}
					// 4 Spikes
					if (m_Map[m_ID] == 4) {
						m_s = 3;
						m_w = 26;
						m_h = 26;
					}
					// Update the motion angle of the objects.
					
					if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
						// Moving objects advance 4 degrees per update, a full cycle every 90
						// updates.
						m_Map[m_ID + 4] = (m_Map[m_ID + 4] + 4) % 360;
					}
					
					// 9. Bouncing Spike
					if (m_Map[m_ID] == 9) {
						t_ny = t_ny - 100 + (float)Math.sin (m_Map[m_ID + 4] * bb_std_lang.D2R) * 100;
						// The frame switches every 36 degrees between 8 and 9: an angle of 100
						// gives 100 / 36 = 2, even, so frame 8.
						m_s = m_Map[m_ID + 4] / 36 % 2 + 8;
						m_w = 12;
						m_h = 30;
					}
					//11. Jumping spike
					if (m_Map[m_ID] == 11) {
						t_ny -= bb_math.g_Abs2 ((float)Math.sin (m_Map[m_ID + 4] * 2 * bb_std_lang.D2R) * 64);
						// Switch frame while high in the air
						m_s = 10;
						if (bb_math.g_Abs2 ((float)Math.sin (m_Map[m_ID + 4] * 2 * bb_std_lang.D2R) * 64) > 16) m_s = 11;
						m_w = 20;
						m_h = 30;
					}
					//15. Side Spike
					if (m_Map[m_ID] == 15) {
						t_nx += (float)Math.sin (m_Map[m_ID + 4] * bb_std_lang.D2R) * 16;
						m_s = m_Map[m_ID + 4] / 36 % 2 + 14;
						m_w = 26;
						m_h = 26;
					}
					
					// Objects already hit stay where they were
					if (m_Map[m_ID] > 59) {
						t_nx = m_Map[m_ID + 8] - m_scrx;
						t_ny = m_Map[m_ID + 9];
					}
					
					// The position is stored as world x and screen y so an object that has been
					// hit stays where it was struck.
					m_Map[m_ID + 8] = (int)(m_scrx + t_nx);
					m_Map[m_ID + 9] = (int)t_ny;
					
					//Map collision and power up Gimme
					if (bb_math.g_Abs2 (m_plr[11] - t_nx) < m_w + 16 && bb_math.g_Abs2 (m_plr[12] - t_ny) < m_h + 24) {
						if (m_Map[m_ID] == 1) { // 1 Coin
							m_Map[m_ID] = 0;
							// A coin adds one ammo and 5 points; a heart adds one health and 10
							// points, with a different sound when health is already full.
							m_plr[5] = m_plr[5] + 1;
							p_PlaySFX (98, 1, 1, 0);
							
							//Gimme Object
							p_Gimme (5, m_scrx + t_nx, t_ny - 32);
						}
						if (m_Map[m_ID] == 2) { // 2 Health
							m_Map[m_ID] = 0;
							m_Health ++;
							if (m_Health > 3) {
								p_PlaySFX (1, 1, 1, 0);
							}
							if (m_Health < 4) {
								p_PlaySFX (2, 1, 1, 0);
							}
							
							//Gimme Object
							p_Gimme (10, m_scrx + t_nx, t_ny - 32);
						}
						if (m_Map[m_ID] == 4) { // 4 Death Spikes
							
							// A spike hit costs one health and sets the type to 60, which counts
							// up once per update as an explosion until it passes 110 and the
							// column is emptied, about 51 updates.
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 9) { // 9 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 11) { // 11 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 13) { // 13 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
						if (m_Map[m_ID] == 15) { // 15 Death Spikes
							
							m_Map[m_ID] = 60;

							m_Health --;
							p_PlaySFX (3, 1, 1, 0);
						}
					}
					

					// Only types 9 to 59 can be shot, so ground spikes (4) and coins and hearts
					// cannot; a hit frees the bullet, starts the explosion and gives 25 points.
					if (m_Map[m_ID] > 8 && m_Map[m_ID] < 60) {
						// Bullets collision
						for (m_b = 0; m_b <= 10; m_b += 1) {
							if (m_Obj[m_b * 10] > 0 && bb_math.g_Abs2 (m_Obj[m_b * 10 + 1] - m_scrx - t_nx) < m_w + 8 && bb_math.g_Abs2 (m_Obj[m_b * 10 + 2] - t_ny) < m_h + 8) {
								m_Obj[m_b * 10] = 0;
								m_Map[m_ID] = 60;
								p_PlaySFX (5, 1, 1, 0);
								p_Gimme (25, m_scrx + t_nx, t_ny);
							}
						}
					}
					
					//Draw the ground objects
					if (m_Map[m_ID] < 60) {
						p_DrawImg (3, t_nx, t_ny, m_s);
					}
					
					//Anim objects
					if (m_Map[m_ID] > 59) {
						t_nx = m_Map[m_ID + 8] - m_scrx;
						t_ny = m_Map[m_ID + 9];
						p_DrawImg (1, t_nx, t_ny, bb_random.g_Rnd2 (0, 3.9f) + 12);
						m_Map[m_ID] = m_Map[m_ID] + 1;
						if (m_Map[m_ID] > 110) {m_Map[m_ID] = 0;}
					}
					
				}
				
			}
		}
		
		
		p_ResetDraw ();
		p_SetSize (2, -3717);

		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_plr[3] = m_plr[3] + m_spd;
		}
		
		// Run frames 0 to 3 advance every 6 units of distance, and frames 4 to 7 are used above
		// the minimum speed.
		m_s = (int)((m_plr[3] / 6) % 4);
		
		if (m_spd > 1) {m_s += 4;}
		p_DrawImg (1, (m_plr[11]), m_plr[12], m_s);
		
		if (m_Paused == 0 && m_EndofGame == 0 && m_Dead == 0 && m_LevelSwoosh == 0) {
			m_d = 0;
			if (m_spd > 2) {
				m_d = 1;
			}
			
			// Height changes by speed times 0.75, or 1.25 above speed 2 so fast jumps go further,
			// and gravity adds 0.8 per update; height is then clamped to ground level.
			if (m_d == 0) {m_plr[2] = m_plr[2] + m_plr[4] * 0.75f;}
			if (m_d == 1) {m_plr[2] = m_plr[2] + m_plr[4] * 1.25f;}
			m_plr[4] = m_plr[4] + 0.8f;
		}
		
		if (m_plr[2] > 0) {m_plr[2] = 0;}
		

		// Health below zero ends the game; the sound and music stop happen only on the first
		// update it does so.
		if (m_Health < 0) {
			if (m_EndofGame == 0) {
				p_PlaySFX (7, 1, 1, 0);

				m_MusicPlayer.p_JM_Stop (1);
				
				p_StopTune ();
				
			}
			m_EndofGame = 1;
		}
		if (m_Health > 3) {
			m_Health = 3;
		}
		

		// Hearts
		p_ResetDraw ();
		// Four hearts, indexes 0 to 3, are full while health is at least their index, so health 0
		// still shows one. During the warning they pulse to 1.5 scale.
		m_x = (int)(bb_.g_jscrw - 112);
		for (m_n = 0; m_n <= 3; m_n += 1) {
			p_SetSize (1, -3717);
			if (m_HWDelay > 25) {
				p_SetSize (1, -3717);
				if (bb_math.g_Abs2 ((float)Math.sin ((m_n * 70 + m_HWDelay * 8) * bb_std_lang.D2R)) > 0.8f) {p_SetSize (1.5f, -3717);}
			}
			if (m_Health >= m_n) {p_DrawImg (3, m_x, 32, 1);}
			if (m_Health < m_n) {p_DrawImg (3, m_x, 32, 2);}
			m_x += 24;
		}
		

		// Ammo
		p_ResetDraw ();
		p_SetSize (3, -3717);
		// Ammo is kept from 0 to 9; an empty count is shown half transparent.
		m_c = (int)m_plr[5];
		if (m_plr[5] < 1) {m_plr[5] = 0;}
		if (m_plr[5] > 9) {m_plr[5] = 9;}
		if (m_c < 1) {m_c = 0;p_Alpha (0.5f);}
		if (m_c > 9) {m_c = 9;}
		p_DrawImg (3, bb_.g_jscrw - 152, 32, 0);
		p_SetSize (2, -3717);
		p_Text (2 + (bb_.g_jscrw - 152), 34, String.valueOf (m_c), 1, 1);
		
		// Show Score
		
		
		p_ResetDraw ();
		// The shown score closes a sixth of the gap per update in whole numbers and snaps within
		// 6: from 0 toward 25 the first step is 0 - (-25 / 6) = 4.
		m_ShowScore = m_ShowScore - ((m_ShowScore - m_Score) / 6);
		if (bb_math.g_Abs (m_ShowScore - m_Score) < 6) {
			m_ShowScore = m_Score;
		}
		
		
		p_ResetDraw ();
		p_SetCol (255, 255, 100, 0.8f);
		p_SetSize (2, -3717);
		p_Text (bb_.g_jscrw / 2.0f, 32, p_rstr (m_ShowScore, 8, "0"), 1, 1);
		
		
		p_DoParticles ();
		

		// Touch buttons
		m_ButA = 0;m_ButB = 0;m_ButC = 0;
		if (m_Set[15] == 0) {
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.6f);
			p_SetSize (1.5f, -3717);
			m_ButA = p_Button_Big (9, 48, bb_.g_jscrh - 48, 0);
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.6f);
			p_SetSize (1.5f, -3717);
			m_ButC = p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 48, 1);
			
			p_ResetDraw ();
			p_SetCol (255, 255, 255, 0.4f);
			p_SetSize (1, -3717);
			
			m_ButB = p_Button (9, 48, bb_.g_jscrh - 116, 2);
			m_ButB += p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 116, 2);
			
			p_SetSize (2, -3717);
			p_Alpha (0);
			
			m_ButB += p_Button (9, 48, bb_.g_jscrh - 160, 2);
			m_ButB += p_Button (9, bb_.g_jscrw - 48, bb_.g_jscrh - 160, 2);
			
			m_ButA = (m_ButA > 0 ? 1 : 0);
			m_ButB = (m_ButB > 0 ? 1 : 0);
			m_ButC = (m_ButC > 0 ? 1 : 0);
		}


		// Level start swoosh
		if (m_LevelSwoosh > 0) {
			if (m_LevelSwoosh == 145 && bb_.g_HasMusicStream == 1 ) {p_PlayTune ("unplugged_");}
			if (m_LevelSwoosh == 145 && bb_.g_HasMusic == 1) {
				
				bb_random.g_Seed = m_Level + m_PlusSeed;
				
				for (m_n = 0; m_n <= 32; m_n += 1) {
					m_r = (int)bb_random.g_Rnd2 (0, 10);
				}
				
				m_a = (int)bb_random.g_Rnd2 (0, 13.9f);
				m_s = (int)bb_random.g_Rnd2 (0, 123456);				
				m_t = (int)((float)Math.floor (bb_random.g_Rnd2 (0, 6)) * 5 + 90);

				m_t = 95;
				
				bb_std_lang.print ("Music " + String.valueOf (m_a));
				
				switch (m_a) {
					case 0 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_01", m_s, m_t);
					}
					case 1 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_02", m_s, m_t);
					}
					case 2 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_04", m_s, 80);
					}
					case 3 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_05", m_s, m_t);
					}
					case 4 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_06", m_s, m_t);
					}
					case 5 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_07", m_s, m_t);
					}
					case 6 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_08", m_s, m_t);
					}
					case 7 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_09", m_s, m_t);
					}
					case 8 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_11", m_s, m_t);
					}
					case 9 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_12", m_s, m_t);
					}
					case 10 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_14", m_s, m_t);
					}
					case 11 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_15", m_s, m_t);
					}
					case 12 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_16", m_s, m_t);
					}
					case 13 -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_17", m_s, m_t);
					}
					default -> {
						m_MusicPlayer.p_JM_StartTune ("Sheep Goes Left/Tune_01", m_s, m_t);
					}
				}

				
			}
			p_ResetDraw ();

			p_SetSize (3, -3717);
			
			// The backdrop is fully opaque until the last 60 updates and then fades out.
			m_f = 60;
			if (m_LevelSwoosh < 60) {m_f = m_LevelSwoosh;}
			p_Alpha (m_f / 60.0f);
			
			//Background
			p_SetCol (120, 60, 0, -3717);
			p_Rect (0, 0, bb_.g_jscrw, bb_.g_jscrh);

			// Side panels
			m_x = 0;
			// The side panels are closed from 60 to 90 and slide out quadratically on either side:
			// at 150 they are (60^2)/8 = 450 units away.
			if (m_LevelSwoosh < 60) {
				m_x = (int) -((60 - m_LevelSwoosh) * (60 - m_LevelSwoosh) / 8.0f);
			}
			
			if (m_LevelSwoosh > 90) {
				m_x = (int) ((m_LevelSwoosh - 90) * (m_LevelSwoosh - 90) / 8.0f);
			}
			
			p_SetCol (120, 120, 0, -3717);
			p_Rect (0 - m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
					
			p_SetCol (0, 60, 120, -3717);
			p_Rect (bb_.g_jscrw * 0.67f + m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
			p_Alpha (1);
			

			// Outgoing Swoosh
			m_x = 0;
			// Title text slides with the square of the distance from the resting span: at 140 it
			// is offset 400 units, and below 30 it slides off the other way.
			if (m_LevelSwoosh < 30) {
				m_x = -((30 - m_LevelSwoosh) * (30 - m_LevelSwoosh));
			}
			
			// Incoming Swoosh
			if (m_LevelSwoosh > 120) {
				m_x = (m_LevelSwoosh - 120) * (m_LevelSwoosh - 120);
			}
			
			p_SetCol (255, 255, 0, 1);
			
			
			p_Text (bb_.g_jscrw * 0.45f + m_x, bb_.g_jscrh * 0.5f - 35, "Endless", 1, 1);
			p_Text (bb_.g_jscrw * 0.55f - m_x, bb_.g_jscrh * 0.5f - 10, "Forest", 1, 1);
			
			p_SetCol (255, 128, 0, 1);
			p_Text (0.65f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 25 + m_x, "Zone " + String.valueOf (m_Level), 1, 1);
			

			m_x = 0;
			if (m_LevelSwoosh < 40) {
				m_x = -((40 - m_LevelSwoosh) * (40 - m_LevelSwoosh));
			}
			if (m_LevelSwoosh > 90) {
				m_x = (m_LevelSwoosh - 90) * (m_LevelSwoosh - 90);
			}
			
			p_SetCol (0, 128, 255, 1);
			p_Text (0.5f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 75 - m_x, "Get Ready", 1, 1);	
			
			
			m_LevelSwoosh--;
		}
					
		// Next Level Swoosh
		if (m_LevelSwoosh < 0) {

			if (m_LevelSwoosh == -1 && bb_.g_HasMusic == 1) {m_MusicPlayer.p_JM_Stop (1);}
			if (m_LevelSwoosh == -1 && bb_.g_HasMusicStream == 1 ) {p_StopTune ();}

			p_ResetDraw ();
			p_SetSize (3, -3717);
			
			m_l = bb_math.g_Abs (m_LevelSwoosh);
			
			m_f = 60;
			if (m_l < 60) {m_f = m_l;}
			p_Alpha (m_f / 60.0f);
			
			//Background
			p_SetCol (120, 60, 0, -3717);
			p_Rect (0, 0, bb_.g_jscrw, bb_.g_jscrh);

			// Side panels
			m_x = 0;
			if (m_l < 60) {
				m_x = (int) -((60 - m_l) * (60 - m_l) / 8.0f);
			}
			
			if (m_l > 90) {
				m_x = (int) ((m_l - 90) * (m_l - 90) / 8.0f);
			}
			
			p_SetCol (120, 120, 120, -3717);
			p_Rect (0 - m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
					
			p_SetCol (30, 30, 30, -3717);
			p_Rect (bb_.g_jscrw * 0.67f + m_x, 0, bb_.g_jscrw * 0.33f, bb_.g_jscrh);
			if (m_LevelSwoosh == -60) {
				p_PlaySFX (11, 1, 1, 0);
			}
			p_Alpha (1);
			

			// Outgoing Swoosh
			m_x = 0;
			if (m_l < 30) {
				m_x = -((30 - m_l) * (30 - m_l));
			}
			
			// Incoming Swoosh
			if (m_l > 120) {
				m_x = (m_l - 120) * (m_l - 120);
			}
			
			p_SetCol (255, 255, 0, 1);
			
			p_Text (bb_.g_jscrw * 0.45f + m_x, bb_.g_jscrh * 0.5f - 35, "Zone", 1, 1);
			p_Text (bb_.g_jscrw * 0.55f - m_x, bb_.g_jscrh * 0.5f - 10, "Traversed", 1, 1);
			
			p_SetCol (255, 128, 0, 1);
			p_Text (0.65f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 25 + m_x, "Well Done", 1, 1);
			

			m_x = 0;
			if (m_l < 40) {
				m_x = -((40 - m_l) * (40 - m_l));
			}
			if (m_l > 90) {
				m_x = (m_l - 90) * (m_l - 90);
			}
			
			m_LevelSwoosh--;
			if (m_LevelSwoosh < -150) {
				m_Level++;
				p_BuildLevel (m_Level);
			}
			m_HealthWarning = 0;
			m_HWDelay = 0;
		}
			
		//Death Warning
		
		
		if (m_Health > 0) {m_HealthWarning = 0;m_HWDelay = 0;}
		// Health 0 starts a delay; the warning sound plays at 35 updates, and p_Game's heart pulse
		// starts after 25.
		if (m_Health < 1 && m_HealthWarning == 0) {
			m_HWDelay ++;
			if (m_HWDelay == 35) {p_PlaySFX (10, 1, 1, 0);}
		}
		

		return 0;
	}
    /**
     * Returns 1 if any touch that is down lies strictly inside a box of t_fw by t_fh centred on
     * the point; the mouse alone never counts.
     */
    public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(this.m_td[t_fn]!=0){
                if(this.m_tx[t_fn]>t_fx-t_fw*0.5f && this.m_ty[t_fn]>t_fy-t_fh*0.5f){
                    if(this.m_tx[t_fn]<t_fw*0.5f+t_fx && this.m_ty[t_fn]<t_fh*0.5f+t_fy){
                        t_fo=1;
                    }
                }
            }
        }
        return t_fo;
    }
    /**
     * Draws the pause panel and handles its input. m_PausedIn is the panel's y: it moves 24 units
     * per update toward half the screen height when opening (m_PausedMove 1) or toward -64 when
     * closing, and m_Paused clears once it passes -32. Darkness grows with that distance.
     * m_PausedMenu is the key focus: 0 resume, -1 end game, 1 options.
     */
    public final int p_PauseMenu(){
        this.p_ResetDraw();
        this.p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(this.m_PausedIn)/(bb_.g_jscrh*0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(this.m_PausedMove==1 && (float)this.m_PausedIn<bb_.g_jscrh/2.0f){
            this.m_PausedIn+=24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
            this.m_PausedIn-=24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn<-32){
            this.m_Paused=0;
        }
        this.p_ResetDraw();
        if(this.m_Orientation==1){
            this.p_SetCol(255.0f,255.0f,10.0f,0.6f);
            this.p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(this.m_PausedIn-64),256.0f,8.0f);
            this.p_SetCol(255.0f,150.0f,10.0f,0.7f);
            this.p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(this.m_PausedIn-52),280.0f,104.0f);
            this.p_SetCol(10.0f,150.0f,255.0f,0.6f);
            this.p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(this.m_PausedIn+56),256.0f,8.0f);
        }
        if(this.m_Orientation==0){
            this.p_SetCol(255.0f,255.0f,10.0f,0.6f);
            this.p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(this.m_PausedIn-92),192.0f,8.0f);
            this.p_SetCol(255.0f,150.0f,10.0f,0.7f);
            this.p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(this.m_PausedIn-80),256.0f,160.0f);
            this.p_SetCol(10.0f,150.0f,255.0f,0.6f);
            this.p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(this.m_PausedIn+84),192.0f,8.0f);
        }
        if(bb_.g_isOuya==1){
            this.p_ResetDraw();
            this.p_SetSize(2.0f,-3717.0f);
            this.p_Text(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
            this.p_SetCol(0.0f,128.0f,255.0f,0.5f);
            this.p_SetSize(1.0f,-3717.0f);
            this.p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(this.m_PausedIn-154),256.0f,9.0f);
            this.p_SetCol(255.0f,255.0f,0.0f,0.75f);
            // Settings from 1 to 96 map to a knob from -132 + 2.67 to about +124 units from centre
            // along the 256-unit track.
            this.p_Rect(bb_.g_jscrw/2.0f+-132.0f+(float)(this.m_Set[14])*2.67f,(float)(this.m_PausedIn-158),8.0f,16.0f);
            if(this.p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-158),256.0f,16.0f)!=0 && this.m_mdis==0){
                this.m_mdis=1;
                this.p_PlaySFX(98,1.0f,1.0f,0.0f);
                // A tap flips between the extremes: a margin above 1 first sets 1, and since the
                // live margin is only updated later in this method, the second test then sees the
                // old value, so 64 gives 1 and 1 gives 96.
                if(bb_.g_overscan>1.0f){
                    this.m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    this.m_Set[14]=96;
                }
            }
            if((this.p_PlayKeyAll(14,1))!=0 && this.m_kdis==0 && this.m_Set[14]>0){
                this.m_Set[14]=this.m_Set[14]-16;
                this.m_kdis=1;
            }
            if((this.p_PlayKeyAll(15,1))!=0 && this.m_kdis==0 && this.m_Set[14]<96){
                this.m_Set[14]=this.m_Set[14]+16;
                this.m_kdis=1;
            }
            if(this.m_Set[14]<1){
                this.m_Set[14]=1;
            }
            if(this.m_Set[14]>96){
                this.m_Set[14]=96;
            }
            bb_.g_overscan=(float)this.m_Set[14];
        }
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(50.0f,50.0f,250.0f,1.0f);
        // Resume does not clear m_Paused at once; it starts the closing slide, and the pause ends
        // when the panel is off screen.
        if(this.p_Button(97,bb_.g_jscrw/2.0f,(float)this.m_PausedIn,3)!=0 && this.m_mdis==0){
            this.m_Paused=1;
            this.m_PausedMove=-1;
            this.m_mdis=1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_PausedMenu==0){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,bb_.g_jscrw/2.0f,(float)this.m_PausedIn,6.0f);
            if((this.p_PlayKeyAll(10,1))!=0 && this.m_kdis==0){
                this.m_Paused=1;
                this.m_PausedMove=-1;
                this.m_kdis=1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(((this.p_PlayKeyAll(3,1))!=0 || (this.p_PlayKeyAll(0,1))!=0) && this.m_kdis==0){
                this.m_PausedMenu=-1;
                this.m_kdis=1;
                this.p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
            if((this.p_PlayKeyAll(5,1))!=0 && this.m_kdis==0){
                this.m_PausedMenu=1;
                this.m_kdis=1;
                this.p_PlaySFX(98,1.2f,0.5f,0.0f);
            }
        }
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,50.0f,50.0f,1.0f);
        this.m_x=(int)(bb_.g_jscrw/2.0f+-140.0f);
        this.m_y=this.m_PausedIn-64;
        if(this.m_Orientation==0){
            this.m_x=(int)(bb_.g_jscrw/2.0f+-96.0f);
            this.m_y=this.m_PausedIn-96;
        }
        // Ending the game hides the panel immediately and sets m_EndofGame, which makes p_OnUpdate
        // run p_GameOver.
        if(this.p_Button(97,(float)this.m_x,(float)this.m_y,1)!=0 && this.m_mdis==0){
            this.m_Paused=0;
            this.m_PausedMove=-1;
            this.m_PausedIn=-64;
            this.m_EndofGame=1;
            this.m_mdis=1;
            this.p_PlaySFX(98,0.5f,0.5f,0.0f);
        }
        if(this.m_PausedMenu==-1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)this.m_x,(float)this.m_y,6.0f);
            if((this.p_PlayKeyAll(10,1))!=0 && this.m_kdis==0){
                this.m_Paused=0;
                this.m_PausedMove=-1;
                this.m_PausedIn=-64;
                this.m_EndofGame=1;
                this.m_mdis=1;
                this.m_kdis=1;
                this.p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(((this.p_PlayKeyAll(5,1))!=0 || (this.p_PlayKeyAll(8,1))!=0) && this.m_kdis==0){
                this.m_PausedMenu=0;
                this.m_kdis=1;
                this.p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
        }
        this.p_SetSize(1.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
        this.m_y=this.m_PausedIn-64;
        if(this.m_Orientation==0){
            this.m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
            this.m_y=this.m_PausedIn-96;
        }
        if(this.m_OptionsOn==0){
            this.m_CogSpin+=0.2f;
        }
        this.p_SetRot(0.0f-this.m_CogSpin*0.66f);
        this.p_DrawImg(95,(float)this.m_x,(float)this.m_y,8.0f);
        this.p_SetRot(this.m_CogSpin*0.33f);
        this.p_DrawImg(95,(float)this.m_x,(float)this.m_y,9.0f);
        if(this.p_Button(95,(float)this.m_x,(float)this.m_y,10)!=0 && this.m_mdis==0){
            this.m_OptionsOn=1;
            this.m_mdis=1;
            this.p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(this.m_PausedMenu==1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)this.m_x,(float)this.m_y,6.0f);
            if((this.p_PlayKeyAll(10,1))!=0 && this.m_kdis==0){
                this.m_OptionsOn=1;
                this.m_kdis=1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(((this.p_PlayKeyAll(3,1))!=0 || (this.p_PlayKeyAll(8,1))!=0) && this.m_kdis==0){
                this.m_PausedMenu=0;
                this.m_kdis=1;
                this.p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
        }
        if((this.p_PlayKeyAll(99,1))!=0 && this.m_kdis==0){
            this.m_kdis=1;
            this.m_Paused=1;
            this.m_PausedMove=-1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    public final int p_InGame(){
        this.p_ResetDraw();
        this.m_MenuIn=-32;
        // Opens pause on back, or on button 13 when g_isOuya is 1, if not already paused and no
        // key is locked.
        if(((this.p_PlayKeyAll(99,1))!=0 || (this.p_PlayKeyAll(13,1))!=0 && bb_.g_isOuya==1)  && this.m_Paused==0 && this.m_kdis==0){
            this.m_kdis=1;
            this.m_Paused=1;
            this.m_PausedMove=1;
            this.m_PausedMenu=0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.p_Button(97,16.0f,16.0f,0)!=0 && this.m_Paused==0){
            this.m_Paused=1;
            this.m_PausedMove=1;
            this.m_mdis=1;
            this.m_PausedMenu=0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_Paused==1){
            this.p_PauseMenu();
        }
        return 0;
    }
    /**
     * Re-randomises every star; a new count is taken only from 1 to 499, so the 5100-float array
     * always fits. p_LoadGame calls it with 100 and then 50, which leaves 51 stars.
     */
    public final int p_ResetStars(int t_newfigure){
        int t_astar=0;
        if(t_newfigure>0 && t_newfigure<500){
            this.m_MostStars=t_newfigure;
        }
        for(t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
            this.m_Star[t_astar*10]=this.p_Rand(0.0f,255.0f);
            this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
        }
        return 0;
    }
    /**
     * Frees every particle slot; the count is accepted only from 1 to 499, matching the 5100-float
     * array.
     */
    public final int p_ResetParticles(int t_newfigure){
        int t_apart=0;
        if(t_newfigure>0 && t_newfigure<500){
            this.m_MostParticles=t_newfigure;
        }
        for(t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
            this.m_Part[t_apart*10]=0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        this.m_n=0;
        while(this.m_n<=499){
            this.m_plr[this.m_n]=0.0f;
            this.m_n++;
        }
        return 0;
    }
    /**
     * Sets up a fresh run and switches to play (mode 10) with health 3, which shows four hearts.
     * m_PlusSeed is 0 for type 1, a fixed number for type 2 and a random one for type 3, so only
     * type 3 changes the trees between runs. m_jdis and m_tdis start locked so the button that
     * started the game does not also jump or throw.
     */
    public final int p_LoadGame(){
        this.m_Paused=0;
        this.m_Score=0;
        this.m_EndofGame=0;
        this.m_Ending=0;
        this.m_GameMode=10;
        this.m_Health=3;
        this.m_scrx=0.0f;
        this.m_scry=0.0f;
        this.m_aimx=0.0f;
        this.m_aimy=0.0f;
        this.m_PlusSeed=0;
        if(this.m_GameType==2){
            this.m_PlusSeed=37171;
        }
        // Seeding from the clock makes the type 3 seed differ from run to run.
        bb_random.g_Seed=bb_app.g_Millisecs();
        this.m_n=1;
        while(this.m_n<=32){
            this.m_r=(int)bb_random.g_Rnd2(0.0f,5.0f);
            this.m_n++;
        }
        if(this.m_GameType==3){
            this.m_PlusSeed=(int)bb_random.g_Rnd2(0.0f,3.717165E7f);
        }
        this.p_ResetStars(100);
        this.p_ResetStars(50);
        this.p_ResetParticles(250);
        this.p_ResetPlayers();
        this.m_plr[1]=1024.0f;
        this.m_aimx=this.m_plr[1]-104.0f;
        this.m_scrx=this.m_aimx;
        this.m_MarkerAt=25;
        this.m_Level=1;
        this.p_BuildLevel(this.m_Level);
        this.m_jdis=1;
        this.m_tdis=1;
        return 0;
    }
    /**
     * Returns the ordinal of the first top-ten slot the score ties or beats, or "" when none, and
     * leaves the rank in m_n (0 when none). Scores [500, 300, ...] and a score of 300 give "2nd".
     * Slots still at 0 are matched by any score, including 0.
     */
    public final String p_MyNth(){
        String t_fout="";
        this.m_n=0;
        this.m_m=0;
        while(this.m_m<=9){
            if(this.m_Score>=this.m_High[(this.m_GameType-1)*10+this.m_m] && this.m_n==0){
                this.m_n=this.m_m+1;
            }
            this.m_m++;
        }
        int t_3=this.m_n;
        if(t_3==1){
            t_fout="1st!";
        }else{
            if(t_3==2){
                t_fout="2nd";
            }else{
                if(t_3==3){
                    t_fout="3rd";
                }else{
                    if(t_3==4){
                        t_fout="4th";
                    }else{
                        if(t_3==5){
                            t_fout="5th";
                        }else{
                            if(t_3==6){
                                t_fout="6th";
                            }else{
                                if(t_3==7){
                                    t_fout="7th";
                                }else{
                                    if(t_3==8){
                                        t_fout="8th";
                                    }else{
                                        if(t_3==9){
                                            t_fout="9th";
                                        }else{
                                            if(t_3==10){
                                                t_fout="10th";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return t_fout;
    }
    /**
     * Game-over overlay driven by m_Ending. During play it counts up: darkness is m_Ending / 40
     * capped at 0.7, and the text bars move 12 units per update until they reach 45% of the
     * height. At 90 it switches to mode 2, which records the score, and sets m_Ending to 75. In
     * menu modes it falls by 2 per update, so the overlay fades out over about 38 updates.
     */
    public final int p_GameOver(){
        if(this.m_Ending>0){
            float t_floaty=(float)(this.m_Ending)/40.0f;
            if(t_floaty>0.7f){
                t_floaty=0.7f;
            }
            this.p_SetCol(0.0f,0.0f,0.0f,t_floaty);
            this.p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
            this.m_y=this.m_Ending*12;
            if((float)this.m_y>bb_.g_jscrh*0.45f){
                this.m_y=(int)(bb_.g_jscrh*0.45f);
            }
            this.p_ResetDraw();
            this.p_SetCol(255.0f,255.0f,0.0f,0.5f);
            this.p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,this.m_y*2,16.0f);
            this.p_SetCol(255.0f,128.0f,0.0f,0.5f);
            this.p_Rect(this.m_y*-2+bb_.g_jscrw,bb_.g_jscrh*0.55f-8.0f,this.m_y*2+1,16.0f);
            this.p_ResetDraw();
            this.p_SetSize(4.0f,-3717.0f);
            this.p_SetCol(255.0f,180.0f,180.0f,1.0f);
            this.p_Text(bb_.g_jscrw*0.35f,(float)this.m_y,"GAME",1.0f,1.0f);
            this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)this.m_y,"OVER",1.0f,1.0f);
            // sets m_n to the rank reached in the high score table, 0 if none
            this.p_MyNth();
            if(this.m_n>0){
                this.p_SetSize(1.0f,-3717.0f);
                this.p_SetCol(0.0f,125.0f,255.0f,0.5f);
                this.p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)this.m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                this.p_SetSize(2.0f,-3717.0f);
                this.p_SetCol(100.0f,255.0f,100.0f,1.0f);
                this.p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)this.m_y/1.5f,"New Highscore\\n           "+this.p_MyNth(),0.5f,2.0f);
            }
        }
        if(this.m_GameMode==10){
            this.m_Ending++;
            if(this.m_Ending==90){
                this.m_GameMode=2;
                this.m_Ending=75;
                this.m_MusicPlayer.p_JM_Stop(1);
                if(bb_.g_HasMusic==1){
                    this.m_MusicPlayer.p_JM_Stop(1);
                }
                if(bb_.g_HasMusicStream==1){
                    this.p_StopTune();
                }
            }
        }
        if(this.m_GameMode<10){
            this.m_Ending-=2;
            if(this.m_Ending<0){
                this.m_Ending=0;
            }
        }
        return 0;
    }
	/**
	 * Draws the credits screen as a grid of square tiles that flies together as m_CreditsIn rises
	 * from 0 to 30. Tile size is a twelfth of the longer screen side: on 480x320 both sizes become
	 * 40, giving 12 by 8 tiles centred on screen. Each tile is pushed out from the centre by m_p *
	 * q * |q|, where q is its offset in tiles, so outer tiles travel furthest.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12;
		float t_gh=bb_.g_jscrh/12;
		if(t_gh>t_gw){t_gw=t_gh;}
		if(t_gw>t_gh){t_gh=t_gw;}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		
		float t_cx=bb_.g_jscrw/2-m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2-m_credy*t_gh*0.5f;
		
		// m_p shrinks to 0 as the credits fade in, pulling the tiles together
		m_p=30-m_CreditsIn;
		p_Alpha((float)m_CreditsIn/30);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			t_gz=t_gw*((float)m_CreditsIn/20);
		}
		float t_dy;
		for(m_x=0;m_x<=m_credx;m_x=m_x+1){
			for(m_y=0;m_y<=m_credy;m_y=m_y+1){
				m_q=(m_x-m_credx/2);
				if(m_q<1){m_q-=1;}
				float t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx-=t_gz/2;
				
				m_q=(m_y-m_credy/2);
				if(m_q<1){m_q-=1;}
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy-=t_gz/2;
				
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0&&m_y>0&&m_x<m_credx&&m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3&&m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
				}
				
				// border tiles get a colour gradient along their edge
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Edge tiles get colour ramps: each channel runs 512 / (count - 2) per tile
					// from the first inner tile and is clamped to 0 to 255, so a ramp saturates
					// halfway along the edge.
					m_b=(int)(512/((float)m_credx-2)*(m_x-1));
					if(m_b<0){m_b=0;}
					if(m_b>255){m_b=255;}
					m_d=(int)(512.0f-(512/((float)m_credx-2)*(m_x-1)));
					if(m_d<0){m_d=0;}
					if(m_d>255){m_d=255;}
					m_c=(int)(512/((float)m_credy-2)*(m_y-1));
					if(m_c<0){m_c=0;}
					if(m_c>255){m_c=255;}
					m_e=(int)(512.0f-(512/((float)m_credy-2)*(m_y-1)));
					if(m_e<0){m_e=0;}
					if(m_e>255){m_e=255;}
					m_f=(int)(255/((float)m_credx-2)*(m_x-1));
					if(m_f<0){m_f=0;}
					if(m_f>255){m_f=255;}
					
					if(m_y==0){
						p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
					}
					
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0||m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0||m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// corners are left uncoloured
					m_c=1;
					if((m_x==0&&m_y==0||m_x==m_credx&&m_y==0)){m_c=0;}
					if((m_x==0&&m_y==m_credy||m_x==m_credx&&m_y==m_credy)){m_c=0;}
					
					if(m_c==1){
						p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
					}
				}
			}
		}
		
		m_z=m_credx;
		if(m_Orientation==0){m_z=m_credy;}
		p_Alpha((float)m_CreditsIn/30);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_DrawImg(91,bb_.g_jscrw/2,bb_.g_jscrh/2-m_p*24,0);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		// scrolling credit lines, faster while a key is held
		m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0||p_PlayKeyAll(0,1)!=0){m_credscrA-=1.5;}
		// Credit lines scroll up 0.3 units per update (1.8 while up or down is held); each 16
		// units moved shifts the starting line by one, and the index wraps.
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB+=1;}
		m_t=bb_.g_CreditText.length-1;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Lines fade by distance from the centre line: fully visible within 12 units and gone
			// beyond 52, since |offset| / 40 - 0.3 spans 0 to 1 over that range.
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){m_m=m_t+m_m;}
			p_Text(bb_.g_jscrw/2+24,m_credscrA+(bb_.g_jscrh/2-m_p*24+m_n*16),bb_.g_CreditText[m_m],0.8f,0.8f);
		}
		
		p_Alpha((float)m_CreditsIn/30);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		
		t_dy=(m_credy-1)*t_gh+m_p*4+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2,t_dy,0);
		p_ResetDraw();
		p_Alpha((float)m_CreditsIn/30);
		
		// top left circle: device size and fps
		float t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_Text(t_dx,t_dy-16,String.valueOf(bb_graphics.g_DeviceWidth()),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf(bb_graphics.g_DeviceHeight()),0.8f,0.8f);
		p_Text(t_dx,t_dy+16,String.valueOf(m_fpsua),0.8f,0.8f);
		
		// top right circle: virtual screen size and fps
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_Text(t_dx,t_dy-16,String.valueOf((int)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_dx,t_dy+16,String.valueOf(m_fpsra),0.8f,0.8f);
		
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12);
		
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0);
		
		// any click or confirm key closes the credits
		if(m_mdAll>0&&m_mdis==0){m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);}
		if(m_kdis==0){
			if(p_PlayKeyAll(15,1)!=0||p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0){m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);}
		}
		
		return 0;
	}
	
	/**
	 * Returns "name|detail" for a badge number; only badge 0 has text, and every other number
	 * gives "".
	 */
	public final String p_BadgeID(int t_fn){
		String t_fout="";
		if(t_fn==0){
			t_fout="Test Badge|This is a Test Badge which has no purpose.";
		}
		return t_fout;
	}
	
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	
	/**
	 * Draws the badge list panel and scrolls it. Down and up keys move the target 16 units,
	 * dragging right of the panel's left edge moves it 1.5 times the pointer movement, the target
	 * is kept at 0 or below, and the shown position closes a sixth of the gap per update, snapping
	 * within 6. m_q holds the badge picked this update, whose large image and detail are shown.
	 */
	public final int p_BadgesBox(){
		p_ResetDraw();
		
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		
		m_y=(int)m_BadgesScr;
		m_q=-1;
		
		if(p_PlayKeyAll(8,1)!=0){m_BadgesAimScr=m_BadgesAimScr-16;}
		if(p_PlayKeyAll(0,1)!=0){m_BadgesAimScr=m_BadgesAimScr+16;}
		if(m_BadgesAimScr>0){m_BadgesAimScr=0;}
		if(m_md>0&&m_mx>bb_.g_jscrw*0.12f){m_d=m_mwy-m_my;m_BadgesAimScr-=m_d*1.5f;}
		// ease the scroll position towards its target
		m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}
		
		
		for(m_b=0;m_b<=-1;m_b=m_b+1){
			if(m_y>-72&&m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);if(m_Badge[m_b]){p_Alpha(1.0f);}
				p_Text(0.18f*bb_.g_jscrw,m_y+16,p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y=m_y+72;
		}
		
		if(m_q>-1){
			
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_q);
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		
		return 0;
	}
	
	/**
	 * Queues the rectangle and returns 1 if any touch that is down lies inside it, widened by 6
	 * units on the left and top and 12 on the right and bottom.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0&&m_tx[t_fn]>t_fx-6.0f&&m_ty[t_fn]>t_fy-6.0f&&m_tx[t_fn]<t_fx+t_fw+12.0f&&m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Draws the options panel, sliding it in over 30 updates with m_OptionsIn. It holds the shared
	 * key and pointer locks on every update so the screen underneath ignores input, and uses its
	 * own m_Okdis and m_Omdis, which stay locked until the panel is fully open. m_o counts rows
	 * (sound, touch buttons, controls, p_iCade when g_isOuya is 0, credits when not paused), and
	 * m_OptionsSelect 0 is the back cog.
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
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,.0f,.85f);
		// When closed the panel sits 30 * 24 = 720 units down and rises as m_OptionsIn grows.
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
		// Back counts as pressing the cog, and leaving saves the settings so changes persist.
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
			p_Rect((bb_.g_jscrw)*.6f-132.0f+((float)(m_Set[14]))*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((bb_.g_jscrw)*.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_Omdis==0){
				m_Omdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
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
		// With music available the sound mode cycles 0 off, 1 both, 2 effects only, 3 music only,
		// and the stream stops when music becomes disabled; without music it toggles between 0 and
		// 1.
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				m_Set[5]=(m_Set[5]+1)%4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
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
			// Toggling a control option releases every virtual button so nothing stays held under
			// the new layout.
			m_Set[15]=1-m_Set[15];
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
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
			if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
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
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,.0f);
			p_Save();
		}
		// Up or left moves the highlight toward the back cog at 0, and down or right toward the
		// last row m_o.
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
			m_OptionsSelect-=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
			m_OptionsSelect+=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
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
	 * Builds a three-digit file name: 7 loads "sfx/007.wav", 42 loads "sfx/042.wav" and 100 or
	 * more are used as they are.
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
	 * Loads one asset per call so the loading screen keeps animating; m_J_Loader is the step. The
	 * scale factor is recomputed first because a size change restarts loading. Step 4 plays the
	 * start sound only on the first load. After step 28 the unknown step sets m_J_Loader to 0, and
	 * p_OnUpdate then starts running game modes.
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
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Same hit test as p_Button but only for touch slot 0, used to drag the pad with a single
	 * finger.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		int t_fs=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f+t_fy && m_mdAll>0){
			t_fs=1;
		}
		return t_fs;
	}
	/**
	 * Slides badge notices in from the left for 240 updates. x starts at -160 and rises 16 units
	 * per update to 0, slides back from update 230, and the slot is freed after 240; tick 5 gives
	 * x = -80. Notices stack upward from the bottom, 34 units apart.
	 */
	public final int p_ShowBadges()
	{
		this.p_ResetDraw();
		this.m_w = 160;
		this.m_b = 0;
		while(this.m_b <= 12){
			if(this.m_BadgeTick[this.m_b] > 0){
				this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
				this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
				if(this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16){
					this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
				}
				if(this.m_x > 0){
					this.m_x = 0;
				}
				if(this.m_BadgeTick[this.m_b] > 240){
					this.m_BadgeTick[this.m_b] = 0;
				}
				this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
				this.p_Rect((float)(this.m_x),bb_.g_jscrh - (this.m_b + 1) * 34,160.0f,32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)(this.m_x + 16),4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f);
				if(this.m_BadgeGet[this.m_b] < 64){
					this.p_SetSize(0.5f,-3717.0f);
					this.p_DrawImg(80,(float)(this.m_x + (this.m_w - 16)),bb_.g_jscrh - (this.m_b + 1) * 34 + 16.0f,(float)(this.m_BadgeGet[this.m_b]));
					this.p_SetSize(1.0f,-3717.0f);
				}
			}
			this.m_b = this.m_b + 1;
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate()
	{
		if(bb_.g_isOuya == 0){
			this.m_but[19] = bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya == 1){
			if(bb_input.g_JoyHit(14,0)>0){
				this.m_but[19]=1;
			}else{
				this.m_but[19]=0;
			}
		}
		if(bb_input.g_KeyHit(122) != 0){
			this.p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432) != 0){
			bb_std_lang.error("");
		}
		if(bb_input.g_KeyHit(112) != 0){
			bb_.g_DebugMode = 1 - bb_.g_DebugMode;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream == 1){
			if(this.m_Paused != 0 && this.m_J_MusicPlaying == 1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused == 0 && this.m_J_MusicPlaying == 1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs() - this.m_lmsu > 0){
			this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
		}
		this.m_fpsua = (this.m_fpsua * 9 + this.m_fpsu) / 10;
		this.m_lmsu = bb_app.g_Millisecs();
		if(bb_.g_HasMusic == 1){
			this.m_MusicPlayer.p_JM_Alive_U(this.m_Paused,(this.m_Set[5] == 1 || this.m_Set[5] == 3)?1:0);
		}
		// The previous pointer is kept for drag deltas; when a press starts both are set to the
		// current position so the first delta is 0.
		this.m_mwx = this.m_mx;
		this.m_mwy = this.m_my;
		float t_o2 = bb_.g_overscan * ((float)(bb_graphics.g_DeviceHeight()) / (float)bb_graphics.g_DeviceWidth());
		// Inverse of p_OnRender's mapping: subtract the margin, then divide by the scale.
		this.m_mx = (int)((bb_input.g_MouseX() - bb_.g_overscan) / this.m_scaleX);
		this.m_my = (int)((bb_input.g_MouseY() - t_o2) / this.m_scaleY);
		if(this.m_md == 0 && bb_input.g_MouseDown(0) != 0){
			this.m_mwx = this.m_mx;
			this.m_mwy = this.m_my;
		}
		this.m_mdAll = bb_input.g_MouseDown(0);
		this.m_mdAll2 = bb_input.g_MouseHit(0);
		this.m_n = 0;
		while(this.m_n <= 9){
			this.m_td[this.m_n] = 0;
			// -3717 marks an empty touch slot, far outside any button.
			this.m_tx[this.m_n] = -3717;
			this.m_ty[this.m_n] = -3717;
			if(bb_input.g_TouchDown(this.m_n) != 0){
				this.m_td[this.m_n] = 1;
				this.m_tx[this.m_n] = (int)((bb_input.g_TouchX(this.m_n) - bb_.g_overscan) / this.m_scaleX);
				this.m_ty[this.m_n] = (int)((bb_input.g_TouchY(this.m_n) - t_o2) / this.m_scaleY);
				// Any touch counts as pointer down, so touch screens drive the same m_mdAll checks
				// as the mouse.
				this.m_mdAll = 1;
			}
			this.m_n = this.m_n + 1;
		}
		this.m_md = bb_input.g_MouseDown(0);
		// The pointer lock is released only once no pointer is down, so one tap acts only once.
		if(this.m_mdAll == 0){
			this.m_mdis = 0;
		}
		if(this.m_mdel > 0){
			this.m_mdel -= 1;
		}
		// The key lock is released only when no direction, action or back button reads as held on
		// any controller.
		if(p_PlayKeyAll(0,1) == 0 && p_PlayKeyAll(3,1) == 0 && p_PlayKeyAll(5,1) == 0 && p_PlayKeyAll(8,1) == 0 && p_PlayKeyAll(10,1) == 0 && p_PlayKeyAll(11,1) == 0 && p_PlayKeyAll(12,1) == 0 && p_PlayKeyAll(13,1) == 0 && p_PlayKeyAll(14,1) == 0 && p_PlayKeyAll(15,1) == 0 && p_PlayKeyAll(16,1) == 0 && p_PlayKeyAll(17,1) == 0 && p_PlayKeyAll(99,1) == 0){
			this.m_kdis = 0;
		}
		// On the menu, back closes credits or badges; options handle back themselves.
		if(this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99,1) != 0 && this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_OptionsOn == 1 || this.m_BadgesOn == 1)){
			this.m_CreditsOn = 0;
			this.m_BadgesOn = 0;
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
		if(this.m_OptionsOn == 1){
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
		// Mode 1 is the menu, 2 records the score and returns to the menu, 4 is the quit
		// confirmation, 5 the start screen, 10 play and 11 game setup; other values draw nothing
		// here.
		if(this.m_J_Loader == 0){
			int t_10 = this.m_GameMode;
			if(t_10 == 1){
				this.p_Menu();
			}else if(t_10 == 2){
				this.p_LoadMenu();
				this.p_PlaySFX(96,1.0f,1.0f,0.0f);
				this.m_GameMode = 1;
			}else if(t_10 == 4){
				this.p_OuyaQuit();
			}else if(t_10 == 5){
				this.p_WaitStart(0);
			}else if(t_10 == 10){
				this.p_Game();
				this.p_InGame();
			}else if(t_10 == 11){
				this.p_LoadGame();
			}
			if(this.m_GameMode == 10 && this.m_EndofGame > 0){
				this.p_GameOver();
			}
			if(this.m_GameMode == 1 || this.m_GameMode == 2){
				this.p_GameOver();
			}
			// Overlay counters move one per update between 0 and 30, so credits and options keep
			// drawing while they fade out after being closed.
			if(this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_CreditsIn > 0)){
				this.p_CreditBox();
			}
			if(this.m_CreditsOn == 0 && this.m_CreditsIn > 0){
				this.m_CreditsIn -= 1;
			}
			if(this.m_CreditsOn == 1 && this.m_CreditsIn < 30){
				this.m_CreditsIn += 1;
			}
			if(this.m_GameMode == 1 && this.m_BadgesOn == 1){
				this.p_BadgesBox();
			}
			if(this.m_OptionsOn == 1 || this.m_OptionsIn > 0){
				this.p_OptionBox();
			}
			if(this.m_OptionsOn == 0 && this.m_OptionsIn > 0){
				this.m_OptionsIn -= 1;
			}
			if(this.m_OptionsOn == 1 && this.m_OptionsIn < 30){
				this.m_OptionsIn += 1;
			}
		}
		if(this.m_J_Loader > 0){
			this.p_Loader();
		}
		if(bb_.g_iCadeControls == 1){
			// Reads every waiting character; each letter pair presses and releases one virtual
			// button regardless of case, for example W sets m_but[0] to 2 and E sets it back to 0.
			do{
				this.m_a = bb_input.g_GetChar();
				if(this.m_a > 0){
					String t_11 = String.valueOf((char)(this.m_a));
					if(t_11.compareTo("W") != 0 && (t_11.compareTo("w") != 0)){
						if(t_11.compareTo("E") != 0 && (t_11.compareTo("e") != 0)){
							if(t_11.compareTo("X") != 0 && (t_11.compareTo("x") != 0)){
								if(t_11.compareTo("Z") != 0 && (t_11.compareTo("z") != 0)){
									if(t_11.compareTo("A") != 0 && (t_11.compareTo("a") != 0)){
										if(t_11.compareTo("Q") != 0 && (t_11.compareTo("q") != 0)){
											if(t_11.compareTo("D") != 0 && (t_11.compareTo("d") != 0)){
												if(t_11.compareTo("C") != 0 && (t_11.compareTo("c") != 0)){
													if(t_11.compareTo("Y") != 0 && (t_11.compareTo("y") != 0)){
														if(t_11.compareTo("T") != 0 && (t_11.compareTo("t") != 0)){
															if(t_11.compareTo("U") != 0 && (t_11.compareTo("u") != 0)){
																if(t_11.compareTo("F") != 0 && (t_11.compareTo("f") != 0)){
																	if(t_11.compareTo("I") != 0 && (t_11.compareTo("i") != 0)){
																		if(t_11.compareTo("M") != 0 && (t_11.compareTo("m") != 0)){
																			if(t_11.compareTo("O") != 0 && (t_11.compareTo("o") != 0)){
																				if(t_11.compareTo("G") != 0 && (t_11.compareTo("g") != 0)){
																					if(t_11.compareTo("H") != 0 && (t_11.compareTo("h") != 0)){
																						if(t_11.compareTo("R") != 0 && (t_11.compareTo("r") != 0)){
																							if(t_11.compareTo("J") != 0 && (t_11.compareTo("j") != 0)){
																								if(t_11.compareTo("N") != 0 && (t_11.compareTo("n") != 0)){
																									if(t_11.compareTo("K") != 0 && (t_11.compareTo("k") != 0)){
																										if(t_11.compareTo("P") != 0 && (t_11.compareTo("p") != 0)){
																											if(t_11.compareTo("L") != 0 && (t_11.compareTo("l") != 0)){
																												if(t_11.compareTo("V") == 0 || t_11.compareTo("v") == 0){
																													this.m_but[17] = 0;
																												}
																											}else{
																												this.m_but[17] = 2;
																											}
																										}else{
																											this.m_but[12] = 0;
																										}
																									}else{
																										this.m_but[12] = 2;
																									}
																								}else{
																									this.m_but[11] = 0;
																								}
																							}else{
																								this.m_but[11] = 2;
																							}
																						}else{
																							this.m_but[10] = 0;
																						}
																					}else{
																						this.m_but[10] = 2;
																					}
																				}else{
																					this.m_but[16] = 0;
																				}
																			}else{
																				this.m_but[16] = 2;
																			}
																		}else{
																			this.m_but[15] = 0;
																		}
																	}else{
																		this.m_but[15] = 2;
																	}
																}else{
																	this.m_but[14] = 0;
																}
															}else{
																this.m_but[14] = 2;
															}
														}else{
															this.m_but[13] = 0;
														}
													}else{
														this.m_but[13] = 2;
													}
												}else{
													this.m_but[5] = 0;
												}
											}else{
												this.m_but[5] = 2;
											}
										}else{
											this.m_but[3] = 0;
										}
									}else{
										this.m_but[3] = 2;
									}
								}else{
									this.m_but[8] = 0;
								}
							}else{
								this.m_but[8] = 2;
							}
						}else{
							this.m_but[0] = 0;
						}
					}else{
						this.m_but[0] = 2;
					}
				}
			}while(!(this.m_a == 0));
		}
		// Value 1 (set by touch pad buttons this update) is cleared so it lasts one update; value
		// 2 from characters stays, and index 19 is left alone.
		this.m_n = 0;
		while(this.m_n <= 18){
			if(this.m_but[this.m_n] == 1){
				this.m_but[this.m_n] = 0;
			}
			this.m_n = this.m_n + 1;
		}
		// Pad position and size come from settings: Set[10] is x, Set[11] is the distance from the
		// bottom, Set[12] is scale in tenths, all clamped to the screen and 0.8 to 2.5. The pad is
		// active only beyond mode 5 and without p_iCade input.
		if(bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0){
			if(this.m_Set[10] < 32){
				this.m_Set[10] = 32;
			}
			if((float)(this.m_Set[10]) > bb_.g_jscrw - 32.0f){
				this.m_Set[10] = (int)(bb_.g_jscrw - 32.0f);
			}
			if(this.m_Set[11] < 32){
				this.m_Set[11] = 32;
			}
			if((float)(this.m_Set[11]) > bb_.g_jscrh - 32.0f){
				this.m_Set[11] = (int)(bb_.g_jscrh - 32.0f);
			}
			if(this.m_Set[12] < 8){
				this.m_Set[12] = 8;
			}
			if(this.m_Set[12] > 25){
				this.m_Set[12] = 25;
			}
			this.m_DPadX = this.m_Set[10];
			this.m_DPadY = (int)(bb_.g_jscrh - (float)(this.m_Set[11]));
			this.m_DPadZ = (float)(this.m_Set[12]) / 10.0f;
			this.p_ResetDraw();
			this.p_SetCol(255.0f,255.0f,255.0f,0.6f);
			this.p_SetSize(this.m_DPadZ,-3717.0f);
			if(this.p_Button(94,(float)(this.m_DPadX) - 32.0f * this.m_DPadZ,(float)(this.m_DPadY),4) != 0 && this.m_Paused == 0){
				this.m_but[3] = 1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY) - 32.0f * this.m_DPadZ,1) != 0 && this.m_Paused == 0){
				this.m_but[0] = 1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY) + 32.0f * this.m_DPadZ,9) != 0 && this.m_Paused == 0){
				this.m_but[8] = 1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX) + 32.0f * this.m_DPadZ,(float)(this.m_DPadY),6) != 0 && this.m_Paused == 0){
				this.m_but[5] = 1;
			}
			this.p_DrawImg(94,(float)(this.m_DPadX),(float)(this.m_DPadY),5.0f);
			if(this.m_Paused > 0){
				this.p_SetSize(3.0f,-3717.0f);
				// While paused, one finger on the enlarged centre moves the pad.
				if(this.p_Button0(94,(float)(this.m_DPadX),(float)(this.m_DPadY),0) != 0 && this.m_td[1] == 0){
					this.m_Set[10] = this.m_tx[0];
					this.m_Set[11] = (int)(bb_.g_jscrh - (float)(this.m_ty[0]));
				}
				if(this.m_td[1] == 0){
					this.m_e = 0;
					this.m_f = 0;
				}
				// A two-finger spread changes pad size: m_d is minus the horizontal gap divided by
				// 16, and Set[12] changes by the change in m_d since the previous update. Widening
				// the gap by 32 lowers m_d by 2 and raises the scale by 0.2.
				if(this.m_td[0] != 0 && this.m_td[1] != 0){
					this.m_d = this.m_tx[0] - this.m_tx[1];
					if(this.m_tx[1] < this.m_tx[0]){
						this.m_d = this.m_tx[1] - this.m_tx[0];
					}
					this.m_d /= 16;
					if(this.m_e == 1){
						this.m_Set[12] = this.m_Set[12] - (this.m_d - this.m_f);
					}
					this.m_f = this.m_d;
					this.m_e = 1;
				}
			}
			this.p_SetSize(1.5f * this.m_DPadZ,-3717.0f);
			// The two action buttons mirror the pad's position on the right side of the screen.
			if(this.p_Button(94,bb_.g_jscrw - ((float)(this.m_DPadX) - 24.0f * this.m_DPadZ),(float)(this.m_DPadY) - 24.0f * this.m_DPadZ,0) != 0){
				this.m_but[10] = 1;
			}
			if(this.p_Button(94,bb_.g_jscrw - ((float)(this.m_DPadX) + 24.0f * this.m_DPadZ),(float)(this.m_DPadY) + 24.0f * this.m_DPadZ,0) != 0){
				this.m_but[11] = 1;
			}
		}
		if(bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
			this.p_ResetDraw();
			this.p_SetSize(1.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured from the stored level, and the shown value closes a quarter of the
			// gap per update and snaps within 0.005. Tapping the corner icon stores the current
			// tilt as the new level.
			this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
			this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
			this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
			this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
			if(bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f){
				this.m_J_AXU = this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f){
				this.m_J_AYU = this.m_J_AY;
			}
			if(this.p_Button(97,24.0f,bb_.g_jscrh - 24.0f,7) != 0){
				this.m_J_AX_Level = bb_input.g_AccelX();
				this.m_J_AY_Level = bb_input.g_AccelY();
			}
			this.p_SetCol(100.0f,255.0f,100.0f,0.6f);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Oval(24.0f + this.m_J_AXU * 20.0f,bb_.g_jscrh - 24.0f + this.m_J_AYU * 20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls == 1){
			this.m_J_AXU = 0;
			this.m_J_AX = 0;
			this.m_J_AYU = 0;
			this.m_J_AY = 0;
		}
		if(bb_.g_DebugMode == 1 && this.m_GameMode != 5){
			this.p_ResetDraw();
			if(bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
				this.p_Text(16.0f,0.5f * bb_.g_jscrh,String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1){
				this.p_Text(16.0f,bb_.g_jscrh - 16.0f,String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY),0.0f,0.0f);
			}
		}
		this.p_ShowBadges();
		return 0;
	}
}
