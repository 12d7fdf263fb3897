package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode = 0;
	int m_EndofGame = 0;
	int m_CreditsOn = 0;
	int m_CreditsIn = 0;
	int m_OptionsOn = 0;
	int m_OptionsIn = 0;
	int m_BadgesOn = 0;
	c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
	int[] m_but = new int[20];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_AX = .0f;
	float m_J_AY = .0f;
	float m_J_AXU = .0f;
	float m_J_AYU = .0f;
	float m_J_AX_Level = .0f;
	float m_J_AY_Level = .0f;
	int[] m_Set = new int[25];
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = .0f;
	int m_Paused = 0;
	int m_J_Loader = 0;
	int m_J_MusicPlaying = 0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	int m_lmsu = 0;
	int m_fpsu = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mwx = 0;
	int m_mwy = 0;
	int m_md = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int m_mdis = 0;
	int m_mdel = 0;
	int m_kdis = 0;
	int m_n = 0;
	int m_w = 0;
	int m_b = 0;
	int m_fpsra = 0;
	int m_a = 0;
	int m_f = 0;
	int m_e = 0;
	int m_d = 0;
	float m_scaleX = 0.0f;
	float m_scaleY = 0.0f;
	int m_x = 0;
	public final int p_ShowBadges()
	{
		this.p_ResetDraw();
		this.m_w = 160;
		this.m_b = 0;
		// Badge rows slide in from the left and back out, each counted by its own tick; only slots
		// 0 to 12 are walked, so m_BadgeGet and m_BadgeTick entries 13 and 14 are never shown.
		while(this.m_b <= 12){
			if(this.m_BadgeTick[this.m_b] > 0){
				this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
				// Slide-in with m_w 160: x = -160 + 16 * tick, so the row reaches x 0 at tick 10
				// and is clamped there.
				this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
				// Slide-out over the last 10 ticks mirrors the slide-in; for example tick 235
				// gives x = -160 + 5 * 16 = -80.
				if(this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16){
					this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
				}
				if(this.m_x > 0){
					this.m_x = 0;
				}
				// Once past 240 the tick returns to 0, which frees the slot; this frame still
				// draws the row.
				if(this.m_BadgeTick[this.m_b] > 240){
					this.m_BadgeTick[this.m_b] = 0;
				}
				this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
				// Rows stack upward from the bottom edge in 34-pixel steps, with 32 of them used
				// by the box.
				this.p_Rect((float)(this.m_x),bb_.g_jscrh - (this.m_b + 1) * 34,160.0f,32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)(this.m_x + 16),4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f);
				// Only badge ids below 64 get an icon frame; higher ids show their name alone.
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
		// Skipped when no millisecond has passed, so the divide never sees zero and m_fpsu keeps
		// its old value.
		if(bb_app.g_Millisecs() - this.m_lmsu > 0){
			this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
		}
		// Integer running average weighting the old value 9 to 1; for example 60 and a new 30 give
		// (540 + 30) / 10 = 57.
		this.m_fpsua = (this.m_fpsua * 9 + this.m_fpsu) / 10;
		this.m_lmsu = bb_app.g_Millisecs();
		if(bb_.g_HasMusic == 1){
			this.m_MusicPlayer.p_JM_Alive_U(this.m_Paused,(this.m_Set[5] == 1 || this.m_Set[5] == 3)?1:0);
		}
		// m_mwx and m_mwy hold last frame's pointer so callers can take a drag delta.
		this.m_mwx = this.m_mx;
		this.m_mwy = this.m_my;
		float t_o2 = bb_.g_overscan * ((float)(bb_graphics.g_DeviceHeight()) / (float)bb_graphics.g_DeviceWidth());
		this.m_mx = (int)(((float)(bb_input.g_MouseX()) - bb_.g_overscan) / this.m_scaleX);
		this.m_my = (int)(((float)(bb_input.g_MouseY()) - t_o2) / this.m_scaleY);
		// On a fresh press the previous position is reset to the current one, so the first frame
		// of a press never reports a jump.
		if(this.m_md == 0 && bb_input.g_MouseDown(0) != 0){
			this.m_mwx = this.m_mx;
			this.m_mwy = this.m_my;
		}
		this.m_mdAll = bb_input.g_MouseDown(0);
		this.m_mdAll2 = bb_input.g_MouseHit(0);
		this.m_n = 0;
		while(this.m_n <= 9){
			this.m_td[this.m_n] = 0;
			// Slots with no touch hold -3717 instead of 0, because 0 is a valid coordinate.
			this.m_tx[this.m_n] = -3717;
			this.m_ty[this.m_n] = -3717;
			if(bb_input.g_TouchDown(this.m_n) != 0){
				this.m_td[this.m_n] = 1;
				this.m_tx[this.m_n] = (int)(((float)(bb_input.g_TouchX(this.m_n)) - bb_.g_overscan) / this.m_scaleX);
				this.m_ty[this.m_n] = (int)(((float)(bb_input.g_TouchY(this.m_n)) - t_o2) / this.m_scaleY);
				// Any touch counts as a held pointer, so touch and mouse share m_mdAll.
				this.m_mdAll = 1;
			}
			this.m_n = this.m_n + 1;
		}
		this.m_md = bb_input.g_MouseDown(0);
		if(this.m_mdAll == 0){
			this.m_mdis = 0;
		}
		if(this.m_mdel > 0){
			this.m_mdel -= 1;
		}
		// The key latch m_kdis clears only when every listed play key is released, so one held
		// press closes a box once and does not fall through to the menu behind it.
		if(p_PlayKeyAll(0,1) == 0 && p_PlayKeyAll(3,1) == 0 && p_PlayKeyAll(5,1) == 0 && p_PlayKeyAll(8,1) == 0 && p_PlayKeyAll(10,1) == 0 && p_PlayKeyAll(11,1) == 0 && p_PlayKeyAll(12,1) == 0 && p_PlayKeyAll(13,1) == 0 && p_PlayKeyAll(14,1) == 0 && p_PlayKeyAll(15,1) == 0 && p_PlayKeyAll(16,1) == 0 && p_PlayKeyAll(17,1) == 0 && p_PlayKeyAll(99,1) == 0){
			this.m_kdis = 0;
		}
		if(this.m_kdis == 0 && this.m_mdis == 0 && p_PlayKeyAll(99,1) != 0 && this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_OptionsOn == 1 || this.m_BadgesOn == 1)){
			this.m_CreditsOn = 0;
			this.m_BadgesOn = 0;
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
		// While options are open, input is latched every frame so nothing behind the box reacts.
		if(this.m_OptionsOn == 1){
			this.m_kdis = 1;
			this.m_mdis = 1;
		}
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
			if(this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_CreditsIn > 0)){
				this.p_CreditBox();
			}
			if(this.m_CreditsOn == 0 && this.m_CreditsIn > 0){
				this.m_CreditsIn -= 1;
			}
			// m_CreditsIn and m_OptionsIn ramp between 0 and 30 one step per frame and drive the
			// box open and close animation; the box keeps drawing while the value is above 0.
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
			// Drains every queued character until m_GetChar returns 0. Each button has a pair of
			// letters, upper or lower case: one sets it to 2 (held), the other sets it back to 0.
			// The pairs are W/E for 0, X/Z for 8, A/Q for 3, D/C for 5, Y/T for 13, U/F for 14,
			// I/M for 15, O/G for 16, H/R for 10, J/N for 11, K/P for 12 and L/V for 17.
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
		// A value of 1 is a one-frame press and is cleared here, while 2 stays until its release
		// letter arrives. The on-screen buttons below set 1 after this loop, so their press lasts
		// until the next update. Index 19 is outside this loop and is rewritten at the top
		// instead.
		this.m_n = 0;
		while(this.m_n <= 18){
			if(this.m_but[this.m_n] == 1){
				this.m_but[this.m_n] = 0;
			}
			this.m_n = this.m_n + 1;
		}
		if(bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0){
			// Keeps the pad at least 32 pixels from every edge and its size setting within 8 to
			// 25, which gives a scale of 0.8 to 2.5.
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
			// m_Set[11] is stored as a distance from the bottom, so the pad keeps its place when
			// the screen height changes.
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
			// While paused the pad can be edited: a one-finger drag moves it, and a two-finger
			// pinch resizes it.
			if(this.m_Paused > 0){
				this.p_SetSize(3.0f,-3717.0f);
				if(this.p_Button0(94,(float)(this.m_DPadX),(float)(this.m_DPadY),0) != 0 && this.m_td[1] == 0){
					this.m_Set[10] = this.m_tx[0];
					this.m_Set[11] = (int)(bb_.g_jscrh - (float)(this.m_ty[0]));
				}
				if(this.m_td[1] == 0){
					this.m_e = 0;
					this.m_f = 0;
				}
				if(this.m_td[0] != 0 && this.m_td[1] != 0){
					// m_d ends up as -|dx| / 16. The size changes by the difference from last
					// frame, and m_e skips the first pinch frame so it has no baseline jump. For
					// example, spreading the fingers from 160 to 320 apart takes m_d from -10 to
					// -20, so the size rises by 10.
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
			// The two action buttons mirror the pad's position across the screen width.
			if(this.p_Button(94,(float)(bb_.g_jscrw) - ((float)(this.m_DPadX) - 24.0f * this.m_DPadZ),(float)(this.m_DPadY) - 24.0f * this.m_DPadZ,0) != 0){
				this.m_but[10] = 1;
			}
			if(this.p_Button(94,(float)(bb_.g_jscrw) - ((float)(this.m_DPadX) + 24.0f * this.m_DPadZ),(float)(this.m_DPadY) + 24.0f * this.m_DPadZ,0) != 0){
				this.m_but[11] = 1;
			}
		}
		if(bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
			this.p_ResetDraw();
			this.p_SetSize(1.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
			this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
			this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
			// Low-pass filter moving a quarter of the gap each frame, snapped to the target once
			// within 0.005 so it settles exactly.
			this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
			this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
			if(bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f){
				this.m_J_AXU = this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f){
				this.m_J_AYU = this.m_J_AY;
			}
			// This button stores the current tilt as the new level, so readings become offsets
			// from it.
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
			// The debug line moves to mid-height when the tilt widget occupies the bottom-left
			// corner.
			if(bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
				this.p_Text(16.0f,0.5f * bb_.g_jscrh,String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1){
				this.p_Text(16.0f,bb_.g_jscrh - 16.0f,String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY),0.0f,0.0f);
			}
		}
		// Badges are drawn last so they sit above every other layer.
		this.p_ShowBadges();
		return 0;
	}
}
