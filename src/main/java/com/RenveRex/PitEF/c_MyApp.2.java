package com.RenveRex.PitEF;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;
    float m_J_RetinaD = 0.0f;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int[] m_chan = new int[33];
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    float m_J_ClipA = 0.0f;
    float m_J_ClipB = 0.0f;
    float m_J_ClipC = 0.0f;
    float m_J_ClipD = 0.0f;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;
    int m_o = 0;
    int m_LChan = 0;
    c_Sound[] m_sfx = new c_Sound[100];

    /**
     * Returns 1 when action t_fn (0 up, 3 left, 5 right, 8 down, 10..15 action buttons, 99 back)
     * is held on keyboard, controller t_fController or on-screen button m_but; -1 means keyboard
     * and on-screen only. Unlisted t_fn values return 0.
     */
    public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController) {
        int i = 0;
        if (t_fController > -1) {
            if (bb_.g_iCadeControls == 0) {
                int t_6 = t_fn;
                if (t_6 == 0) {
                    // Analog stick counts only past a 0.4 deflection and only when t_fAllowStick
                    // is 1.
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
                        // On this platform flag the back action reports on-screen button 19
                        // directly, ignoring keys and pads.
                        return m_but[19];
                    }
                }
            }
            // The iCade layout drops the letter-key aliases and stick input, keeping only arrows,
            // space, enter, ctrl, shift and pad buttons.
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
     * Sums the action over controllers 0..3, so the result can be 0..4; callers testing for
     * nonzero get "any pad". Keyboard and on-screen input are counted once per controller, giving
     * 4 when only a key is held.
     */
    public final int p_PlayKeyAll(int t_fn, int t_fAllowStick) {
        int t_fout = 0;
        for (int t_fstick = 0; t_fstick <= 3; t_fstick++) {
            t_fout += p_PlayKey(t_fn, t_fAllowStick, t_fstick);
        }
        return t_fout;
    }

    /**
     * Restores default draw state: unit scale, no rotation, white, opaque, blend mode 1.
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

    public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa) {
        this.m_J_ClipA = 0.0f;
        this.m_J_ClipB = 0.0f;
        this.m_J_ClipC = bb_.g_jscrw;
        this.m_J_ClipD = bb_.g_jscrh;
        // -3717 or lower acts as "leave unchanged", so the clear colour keeps its previous value;
        // the same sentinel is used by p_SetSize and p_SetCol.
        if (t_fr > -3717.0f) {
            this.m_J_CLS_R = t_fr;
            this.m_J_CLS_G = t_fg;
            this.m_J_CLS_B = t_fb;
            this.m_J_CLS_A = t_fa;
        }
        p_ResetDraw();
        // Empties the sprite queue; anything queued before this call in the frame is discarded.
        this.m_sprtup = 0;
        return 0;
    }

    public final int p_SetSize(float t_fx, float t_fy) {
        this.m_J_Scale_X = t_fx;
        // Y scale defaults to the X value so one argument gives uniform scaling, unless a real
        // t_fy is passed.
        this.m_J_Scale_Y = t_fx;
        if (t_fy > -3717.0f) {
            this.m_J_Scale_Y = t_fy;
        }
        return 0;
    }

    public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff) {
        // Each queued sprite takes a 15-float record, and 37500 / 15 = 2500 records; the guard
        // stops queuing once fewer than one record plus margin remains, silently dropping further
        // draws for this frame.
        if (this.m_sprtup < 37485) {
            // Slot 0 holds the image index; -3717 in this slot marks a rectangle record instead
            // (see p_Rect).
            this.m_sprt[this.m_sprtup] = (float) t_fi;
            float[] fArr = this.m_sprt;
            int i = this.m_sprtup + 1;
            fArr[i] = t_fx;
            fArr[i + 1] = t_fy;
            // Record layout after the index: x, y, rotation, scale x, scale y, frame, alpha, two
            // unused slots, red, green, blue, blend mode.
            fArr[i + 5] = t_ff;
            fArr[i + 3] = this.m_J_Scale_X;
            fArr[i + 4] = this.m_J_Scale_Y;
            fArr[i + 2] = this.m_J_Rot;
            fArr[i + 6] = this.m_J_A;
            fArr[i + 9] = this.m_J_R;
            fArr[i + 10] = this.m_J_G;
            fArr[i + 11] = this.m_J_B;
            fArr[i + 12] = (float) this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    public final int p_Alpha(float t_fa) {
        this.m_J_A = t_fa;
        return 0;
    }

    public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa) {
        this.m_J_R = t_fr;
        this.m_J_G = t_fg;
        this.m_J_B = t_fb;
        if (t_fa > -3717.0f) {
            this.m_J_A = t_fa;
        }
        return 0;
    }

    public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh) {
        if (this.m_sprtup < 37485) {
            // -3717 tags this record as a filled rectangle; width and height go in the scale slots
            // and the frame slot is 0.
            this.m_sprt[this.m_sprtup] = -3717.0f;
            float[] fArr = this.m_sprt;
            int i = this.m_sprtup + 1;
            fArr[i] = t_fx;
            fArr[i + 1] = t_fy;
            fArr[i + 5] = 0.0f;
            fArr[i + 3] = t_fw;
            fArr[i + 4] = t_fh;
            fArr[i + 2] = this.m_J_Rot;
            fArr[i + 6] = this.m_J_A;
            fArr[i + 9] = this.m_J_R;
            fArr[i + 10] = this.m_J_G;
            fArr[i + 11] = this.m_J_B;
            fArr[i + 12] = (float) this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
        // The button is queued for drawing before the hit test, so it is drawn whether or not it
        // is pressed.
        p_DrawImg(t_fi, t_fx, t_fy, (float) t_ff);
        this.m_o = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            // Hit box is the image's width and height from m_imgd times retina and current scale,
            // centred on (t_fx, t_fy); any of the ten touch points inside it while m_mdAll > 0
            // counts as pressed.
            if (((float) this.m_tx[t_fn]) > t_fx - ((((float) this.m_imgd[t_fi * 3]) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f && ((float) this.m_tx[t_fn]) < (((((float) this.m_imgd[t_fi * 3]) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f) + t_fx && ((float) this.m_ty[t_fn]) > t_fy - ((((float) this.m_imgd[(t_fi * 3) + 1]) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f && ((float) this.m_ty[t_fn]) < (((((float) this.m_imgd[(t_fi * 3) + 1]) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f) + t_fy && this.m_mdAll > 0) {
                this.m_o = 1;
            }
        }
        return this.m_o;
    }

    public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan) {
        // Sound plays only when setting 5 is 1 or 2; any other value mutes effects.
        if (this.m_Set[5] == 1 || this.m_Set[5] == 2) {
            // Cycles through channels 0..23 round-robin, stopping whatever the reused channel was
            // playing; the later range checks cannot trigger with this modulus.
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

    public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy) {
        // The leading space shifts every character by one, so the width pass stops at length-2 to
        // cover exactly the original characters; the draw pass starts with this space, whose code
        // 0 is not drawn but still advances the pen.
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
         // Total width is the font cell width plus the per-glyph tweak, scaled by X; truncating to
         // int each step drops fractions, e.g. three glyphs of 7.5 scaled width sum to 21, not
         // 22.5.
         t_fwt = (int) (t_fwt + ((float) this.m_imgd[(this.m_J_Font * 3)] + t_fw) * this.m_J_Scale_X);
        }
        // Moves the start back along the text direction by width times t_fc/2, so t_fc 0 anchors
        // at the left, 1 centres and 2 right-aligns.
        float t_fsx = t_fx + ((float) Math.sin(((-this.m_J_Rot) - 90.0f) * bb_std_lang.D2R)) * ((float) t_fwt) * (t_fc / 2.0f);
        float t_fsy = t_fy - ((float) Math.cos(((-this.m_J_Rot) - 90.0f) * bb_std_lang.D2R)) * ((float) t_fwt) * (t_fc / 2.0f);
        // Vertical anchoring uses one line's cell height: t_fcy 1 leaves y unchanged, 0 and 2
        // shift by half a line each way.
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
            // A backslash followed by n starts a new line; reading charAt(t_fn2 + 1) on a trailing
            // backslash would run past the end of the string.
            if (t_txt.charAt(t_fn2) == '\\' && t_txt.charAt(t_fn2 + 1) == 'n') {
                t_fn2++;
                // Set to -32 so this character is neither drawn nor advances the pen; the pen is
                // reset to the line start instead.
                t_fv2 = -32;
                t_fl++;
                // The line offset is taken from the start point, so each new line is t_fl cell
                // heights down the rotated vertical axis, not relative to the previous line.
                t_tx = t_fsx + ((float) Math.sin(((-m_J_Rot) + 180.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3) + 1]) + t_fw2) * m_J_Scale_Y * ((float) t_fl));
                t_ty = t_fsy - ((float) Math.cos(((-m_J_Rot) + 180.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3) + 1]) + t_fw2) * m_J_Scale_Y * ((float) t_fl));
            }
            // Only codes 1..127 are queued as glyph frames; the space (0) and anything outside
            // this range are skipped.
            if (t_fv2 > 0 && t_fv2 < 128) {
                 p_DrawImg(this.m_J_Font, t_tx, t_ty, (float) t_fv2);
            }
            // Every other character advances the pen by its adjusted, scaled width along the
            // rotated baseline, matching the measuring pass above.
            if (t_fv2 > -32) {
               	t_tx += ((float) Math.sin(((-m_J_Rot) + 90.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3)]) + t_fw2) * m_J_Scale_X);
               	t_ty -= ((float) Math.cos(((-m_J_Rot) + 90.0f) * bb_std_lang.D2R)) * ((((float) m_imgd[(m_J_Font * 3)]) + t_fw2) * m_J_Scale_X);
            }
        }
        return 0;
    }
}
