package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[150];
    int m_r = 0;
    int m_Orientation = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_OptionsOn = 0;
    int m_m = 0;
    float m_CogSpin = 0.0f;
    int m_y = 0;
    int m_x = 0;
    int m_Score = 0;
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    float[] m_plr = new float[512];
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    int m_EndofGame = 0;
    int m_jdis = 0;
    int m_tdis = 0;
    int m_MarkerAt = 0;
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    int m_Health = 0;
    int m_Level = 0;
    int m_PlusSeed = 0;
    int m_PausedMenu = 0;
    int m_Ending = 0;
    
    public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(this.m_td[t_fn]!=0){
                // A touch counts only strictly inside the box. Points on the edge are outside.
                if(this.m_tx[t_fn]>t_fx-t_fw*0.5f && this.m_ty[t_fn]>t_fy-t_fh*0.5f){
                    if(this.m_tx[t_fn]<t_fw*0.5f+t_fx && this.m_ty[t_fn]<t_fh*0.5f+t_fy){
                        t_fo=1;
                    }
                }
            }
        }
        return t_fo;
    }
    public final int p_PauseMenu(){
        this.p_ResetDraw();
        // Alpha grows with the slide distance. At m_PausedIn = jscrh/2 it reaches 0.5/0.8 = 0.625,
        // so the dim never becomes fully opaque. The absolute value keeps alpha at or above 0
        // while the panel sits at -64.
        this.p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(this.m_PausedIn)/(bb_.g_jscrh*0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        // The panel moves 24 per frame until it passes mid-screen. The last step may overshoot by
        // up to 23.
        if(this.m_PausedMove==1 && (float)this.m_PausedIn<bb_.g_jscrh/2.0f){
            this.m_PausedIn+=24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
            this.m_PausedIn-=24;
        }
        // The pause clears only once the panel is above -32. Since it moves in 24-unit steps, it
        // sits at or just above -64 when it closes, which matches the value set on quit.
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
            // The marker x is 2.67 per unit, so 96 maps to about 256, the full width of the bar.
            this.p_Rect(bb_.g_jscrw/2.0f+-132.0f+(float)(this.m_Set[14])*2.67f,(float)(this.m_PausedIn-158),8.0f,16.0f);
            if(this.p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-158),256.0f,16.0f)!=0 && this.m_mdis==0){
                this.m_mdis=1;
                this.p_PlaySFX(98,1.0f,1.0f,0.0f);
                // A touch on the bar toggles between the limits 1 and 96. Both tests run in order,
                // so a middle value ends at 96 and a value of 32 or more ends at 1.
                if(bb_.g_overscan>1.0f){
                    this.m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    this.m_Set[14]=96;
                }
            }
            // Shoulder keys step the value by 16. The clamps below bring results such as 1-16 or
            // 81+16 back into 1..96 before the value is copied to g_overscan.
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
        // The centre button sets m_Paused to 1 with m_PausedMove -1, so the panel slides out and
        // the game resumes once it passes -32.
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
            // m_PausedMenu holds the keyboard focus: -1 for quit, 0 for resume and 1 for options.
            // Each branch only moves focus toward the centre or acts on the focused item.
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
        // Quitting sets m_PausedIn to -64 at once with no slide-out, and raises m_EndofGame for
        // the caller to act on.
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
        // Key 99 closes the menu from any focus. m_kdis blocks the same key from reopening it in
        // p_InGame this frame.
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
        // Keeping the menu offset at -32 during play puts the menu off screen, ready to slide in
        // after the game.
        this.m_MenuIn=-32;
        // && binds tighter than ||, so key 13 pauses only on Ouya, while key 99 pauses on every
        // platform.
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
    public final int p_ResetStars(int t_newfigure){
        int t_astar=0;
        // Counts of 0 or less, or 500 and up, are ignored and the previous count is kept, so the
        // array bound can never be passed.
        if(t_newfigure>0 && t_newfigure<500){
            this.m_MostStars=t_newfigure;
        }
        // The loop bound is inclusive, so m_MostStars + 1 stars are set. With the limit of 499 the
        // highest slot is 499*10+6 = 4996, which stays inside the 5100-float array.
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
    public final int p_ResetParticles(int t_newfigure){
        int t_apart=0;
        if(t_newfigure>0 && t_newfigure<500){
            this.m_MostParticles=t_newfigure;
        }
        // The bound is inclusive like the stars. Only slot 0 of each 10-float record is cleared,
        // so that field is taken to mark a particle as unused while the other fields keep stale
        // values.
        for(t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
            this.m_Part[t_apart*10]=0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        this.m_n=0;
        // Only the first 500 of the 512 floats are cleared, so entries 500 to 511 keep whatever
        // they held before.
        while(this.m_n<=499){
            this.m_plr[this.m_n]=0.0f;
            this.m_n++;
        }
        return 0;
    }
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
            // Type 2 uses a fixed offset, so each run starts from the same layout. Types 3 and
            // others get a zero or random offset.
            this.m_PlusSeed=37171;
        }
        // The seed comes from the clock, and 32 values are drawn and thrown away before any real
        // use. In type 3 the random level offset below is drawn only after these warm-up draws.
        bb_random.g_Seed=bb_app.g_Millisecs();
        this.m_n=1;
        while(this.m_n<=32){
            this.m_r=(int)bb_random.g_Rnd2(0.0f,5.0f);
            this.m_n++;
        }
        if(this.m_GameType==3){
            this.m_PlusSeed=(int)bb_random.g_Rnd2(0.0f,3.717165E7f);
        }
        // The second call lowers the active count to 50 after the first has filled 101 stars.
        // Stars past slot 50 keep their values but lie outside the active range.
        this.p_ResetStars(100);
        this.p_ResetStars(50);
        this.p_ResetParticles(250);
        this.p_ResetPlayers();
        this.m_plr[1]=1024.0f;
        // The camera is placed 104 units left of the player start of 1024, and m_scrx is set to
        // the same value so the view does not slide in from 0 on the first frame.
        this.m_aimx=this.m_plr[1]-104.0f;
        this.m_scrx=this.m_aimx;
        this.m_MarkerAt=25;
        this.m_Level=1;
        this.p_BuildLevel(this.m_Level);
        // Both flags are set so that a jump or touch still held from the menu is not read as game
        // input on the first frame.
        this.m_jdis=1;
        this.m_tdis=1;
        return 0;
    }
    public final String p_MyNth(){
        String t_fout="";
        this.m_n=0;
        this.m_m=0;
        while(this.m_m<=9){
            // Rows of m_High are 10 entries per game type starting at type 1, so m_GameType must
            // be at least 1 or the index goes negative. The table is assumed sorted highest first,
            // so the first slot the score meets or beats is the rank.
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
    public final int p_GameOver(){
        if(this.m_Ending>0){
            // The dim fades in over 28 frames to a cap of 0.7. The text slides 12 per frame up to
            // 45% of the screen height.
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
            this.p_Rect((float)(this.m_y*-2+bb_.g_jscrw),bb_.g_jscrh*0.55f-8.0f,this.m_y*2+1,16.0f);
            this.p_ResetDraw();
            this.p_SetSize(4.0f,-3717.0f);
            this.p_SetCol(255.0f,180.0f,180.0f,1.0f);
            this.p_Text(bb_.g_jscrw*0.35f,(float)this.m_y,"GAME",1.0f,1.0f);
            this.p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-(float)this.m_y),"OVER",1.0f,1.0f);
            // sets m_n to the rank reached in the high score table, 0 if none
            this.p_MyNth();
            if(this.m_n>0){
                this.p_SetSize(1.0f,-3717.0f);
                this.p_SetCol(0.0f,125.0f,255.0f,0.5f);
                this.p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)this.m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                this.p_SetSize(2.0f,-3717.0f);
                this.p_SetCol(100.0f,255.0f,100.0f,1.0f);
                // p_MyNth is called a second time here only for its string; it rewrites m_n and
                // m_m with the same values, so the m_n test above still holds.
                this.p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)this.m_y/1.5f,"New Highscore\\n           "+this.p_MyNth(),0.5f,2.0f);
            }
        }
        if(this.m_GameMode==10){
            this.m_Ending++;
            // Ending counts up to 90, then the mode drops below 10 and it restarts at 75. From
            // there it falls by 2 per frame, reaching 0 after about 38 frames, which fades the
            // overlay back out.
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
}
