/*
 * Turns numeric-keypad and Enter presses into changes to integer fields on a shared
 * ClockTime5Frame, then asks the frame to repaint. keyPressed switches on the key code. What each
 * key does depends on the frame's current field values, so one key can step through different
 * cycles in different modes. keyReleased swaps eight imB fields back from the values keyPressed
 * assigned. The listener keeps no state of its own. Enter must come first: until it moves IL off
 * 0, only numpad 6 can change anything.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Calendar;

// Numeric keypad controls for the clock frame.
class ClockTime5FrameKeyListener extends KeyAdapter {
    /**
     * All state read or changed here lives in this frame; the listener only writes the frame's
     * fields and calls repaint.
     */
    private final ClockTime5Frame frame;

    ClockTime5FrameKeyListener(ClockTime5Frame frame) {
        this.frame = frame;
    }

    /**
     * Each case tests the frame's fields through an if/else-if chain, so when several conditions
     * hold the earliest branch wins; a key whose conditions all fail still reaches the repaint at
     * the end.
     */
    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER:

                // Enter acts only while IL is 0; once it sets IL to 1, further presses do nothing
                // until something returns IL to 0.
                if (frame.SU == 1 && frame.IL == 0 && frame.Empty != 2) {
                    frame.IL = 1;
                    frame.CK  = 1;
                    frame.RG = 0;
                }
                break;
            case KeyEvent.VK_NUMPAD0:

                // Numpad 0 toggles Lt, and turning it on copies ST into gmt, which numpad 1 and 4
                // then edit and write back into ST.
                if(frame.IL != 0) {
                    frame.imB4 = frame.imb44;
                    if (frame.Lt == 0) {
                        frame.gmt = frame.ST;
                        frame.Lt = 1;
                    }
                    else if (frame.Lt == 1){
                        frame.Lt = 0;
                    }
                }
                break;
            case KeyEvent.VK_NUMPAD1:

                if(frame.IL == 1 && frame.Z == 0 || frame.IL == 1 && frame.Z == 1 || frame.IL == 1 && frame.Z == 2
                        || frame.IL == 1 && frame.split == 1 || (frame.IL == 2 && frame.CD == 2)) {
                    // gmt drops only while above -38, so -37 becomes -38 and stays there; with
                    // numpad 4's cap this keeps gmt within -38 to 61 when it starts inside that
                    // range.
                    if(frame.Lt == 1 && frame.gmt <= 61 && frame.gmt>-38) {
                        frame.imB5 = frame.imb55;
                        frame.gmt = frame.gmt - 1;
                        frame.Lt = 1;
                    }
                    else if(frame.Lt == 1 && frame.gmt == -38){
                        frame.gmt = frame.gmt;
                        frame.Lt = 1;
                    }
                    // Runs whatever Lt is, so ST is copied from gmt even when neither branch above
                    // changed gmt.
                    frame.ST = frame.gmt;

                }
                else if(frame.IL == 2 && frame.CD == 0 || frame.IL == 2 && frame.CD == 1) {
                    frame.imB5 = frame.imb55;
                    frame.CDMM = 1;
                    if (frame.CDm != 0 && frame.CDm != 1)
                        frame.CDm = frame.CDm - 1;
                    else
                        frame.CDm = 60;
                    frame.CDmm = frame.CDm;
                    if (frame.CD == 0)
                        frame.CD = 1;
                }
                else if(frame.IL == 2 && frame.CD == 3 || frame.IL == 2 && frame.CD == 1) {
                    frame.imB5 = frame.imb55;
                    frame.CD = 5;
                    frame.SL = frame.SL/5;
                    frame.sl = frame.SL;
                }
                break;
            case KeyEvent.VK_NUMPAD2:

                if(frame.IL != 0) {
                    // The two tests exclude each other. Outside mode 5, SL steps by 200 through
                    // 100, 300, 500, 700, 900. When Z or CD is 5, it steps by 40 through 20, 60,
                    // 100, 140, 180, a fifth of that scale. At 900 or 180 a press leaves it
                    // unchanged.
                    if (frame.Z != 5 && frame.CD != 5 && frame.SL >= 100 && frame.SL < 900) frame.SL = frame.SL + 200;
                    if (frame.Z == 5 && frame.SL >= 20 && frame.SL < 180 || frame.CD == 5 && frame.SL >= 20 && frame.SL < 180)
                        frame.SL = frame.SL + 40;
                    // sl mirrors SL so that the decimal key can restore SL when switching IL to 2.
                    frame.sl = frame.SL;
                }
                break;
            case KeyEvent.VK_NUMPAD8:

                if(frame.IL != 0) {
                    // Mirror of numpad 2: subtracts 200 down to 100, or 40 down to 20 in mode 5.
                    if (frame.Z != 5 && frame.CD != 5 && frame.SL <= 900 && frame.SL > 100) frame.SL = frame.SL - 200;
                    if (frame.Z == 5 && frame.SL <= 180 && frame.SL > 20 || frame.CD == 5 && frame.SL <= 180 && frame.SL > 20)
                        frame.SL = frame.SL - 40;
                    frame.sl = frame.SL;
                }
                break;
            case KeyEvent.VK_NUMPAD3:

                if(frame.IL != 0) {
                    frame.imB8 = frame.imb88;
                    // Starting from both at 0, presses cycle through bar 1, then bar 1 with UV 1,
                    // then both back to 0.
                    if (frame.bar == 0)
                        frame.bar = 1;
                    else if (frame.bar == 1 && frame.UV == 0)
                        frame.UV = 1;
                    else if (frame.UV == 1) {
                        frame.bar = 0;
                        frame.UV = 0;
                    }
                }
                break;
            case KeyEvent.VK_NUMPAD4:

                // Same gate as numpad 1; here gmt rises by one up to 61, where further presses
                // leave it.
                if(frame.IL == 1 && frame.Z == 0 || frame.IL == 1 && frame.Z == 1 || frame.IL == 1 && frame.Z == 2
                        || frame.IL == 1 && frame.split == 1 || (frame.IL == 2 && frame.CD == 2)){
                    if(frame.Lt ==1 && frame.gmt >= -38 && frame.gmt < 61) {
                        frame.imB6 = frame.imb66;
                        frame.gmt = frame.gmt + 1;
                        frame.Lt = 1;
                    }
                    else if(frame.Lt == 1 && frame.gmt == 61){
                        frame.gmt = frame.gmt;
                        frame.Lt = 1;
                    }
                    frame.ST = frame.gmt;
                }
                else if(frame.IL == 2 && frame.CD == 0 || frame.IL == 2 && frame.CD == 1) {
                    frame.imB6 = frame.imb66;
                    frame.CDMM = 1;
                    // Wraps upward: 60 becomes 1, otherwise CDm grows by one, mirroring numpad 1's
                    // downward cycle over 1 to 60.
                    if (frame.CDm >= 60)
                        frame.CDm = frame.CDm - 59;
                    else
                        frame.CDm = frame.CDm + 1;
                    frame.CDmm = frame.CDm;
                    if (frame.CD == 0)
                        frame.CD = 1;
                }
                else if(frame.IL == 1 && frame.Z == 3 && frame.split == 0 || frame.IL == 1 && frame.Z == 4 && frame.split == 0) {
                    frame.imB6 = frame.imb66;
                    frame.Z = 5;
                    frame.SL = frame.SL/5;
                    frame.sl = frame.SL;
                }
                break;
            case KeyEvent.VK_NUMPAD7:

                if(frame.IL == 1) {
                    frame.imB1 = frame.imb11;
                    // In IL 1, numpad 7 toggles Ct between 1 and 2. Only when Z is not 2, 3 or 5
                    // does it also set imLED and Z: Z becomes 4 from Ct 1, or 0 from Ct 2, the
                    // latter skipped when Z is 1.
                    if (frame.Ct == 1 && frame.Z != 2 && frame.Z != 3 && frame.Z != 5) {
                        frame.imLED = frame.imL2;
                        frame.Ct = 2;
                        frame.Z = 4;
                    } else if(frame.Ct == 2 && frame.Z != 1 && frame.Z != 2 && frame.Z != 3 && frame.Z != 5){
                        frame.imLED = frame.imL1;
                        frame.Ct = 1;
                        frame.Z = 0;
                        }
                    else if(frame.Ct == 1 && frame.Z ==2 || frame.Ct == 1 && frame.Z ==5){
                        frame.Ct=2;
                    }
                    else if(frame.Ct == 2 && frame.Z ==2 || frame.Ct == 2 && frame.Z ==5){
                        frame.Ct=1;
                    }
                    else if(frame.Ct == 1 && frame.Z ==3){
                        frame.Ct=2;
                    }
                    else if(frame.Ct == 2 && frame.Z ==3){
                        frame.Ct=1;
                    }
                }
                // A separate if rather than else is enough: the IL 1 block never changes IL, so at
                // most one block runs per press.
                if(frame.IL == 2){
                    frame.imB1 = frame.imb11;
                    // In IL 2, CDCt toggles between 1 and 2, swapping imLED only when CD is 1;
                    // with CD at 0, numpad 7 instead returns IL to 1.
                    if(frame.CDCt == 1 && frame.CD == 1){
                        frame.imLED = frame.imL2;
                        frame.CDCt = 2;
                    }
                    else if(frame.CDCt == 2 && frame.CD == 1){
                        frame.imLED = frame.imL12;
                        frame.CDCt = 1;
                    }
                    else if(frame.CDCt == 1 && frame.CD == 2 || frame.CDCt == 1 && frame.CD == 5){
                        frame.CDCt=2;
                    }
                    else if(frame.CDCt == 2 && frame.CD == 2 || frame.CDCt == 2 && frame.CD == 5){
                        frame.CDCt=1;
                    }
                    else if(frame.CDCt == 1 && frame.CD == 3){
                        frame.CDCt=2;
                    }
                    else if(frame.CDCt == 2 && frame.CD == 3){
                        frame.CDCt=1;
                    }
                    else if(frame.CD == 0){
                        frame.imLED = frame.imL1;
                        frame.IL = 1;
                    }
                }
                break;
            case KeyEvent.VK_NUMPAD5:

                if(frame.IL != 0) {
                    // Resets SL to the middle of the current scale: 500 normally, 100 when Z or CD
                    // is 5.
                    if (frame.Z != 5 && frame.CD != 5) frame.SL = 500;
                    if (frame.Z == 5 || frame.CD == 5) frame.SL = 100;
                    frame.sl = frame.SL;
                }
                break;
            case KeyEvent.VK_NUMPAD6:

                // Numpad 6 checks no IL value. It toggles split only while Z is 4 and SP is 0, and
                // otherwise advances SP from 1 to 3 (also setting Z to 3) and from 3 to 4.
                if(frame.Z == 4 && frame.SP == 0) {
                    frame.imB7 = frame.imb77;
                    if (frame.split == 0)
                        frame.split = 1;
                    else
                        frame.split = 0;
                }
                if(frame.SP ==1) {
                    frame.imB7 = frame.imb77;
                    frame.SP = 3;
                    frame.Z = 3;
                }
                else if(frame.SP == 3){
                    frame.imB7 = frame.imb77;
                    frame.SP = 4;
                }
                break;
            case KeyEvent.VK_NUMPAD9:

                if(frame.IL == 1) {
                    // With SP at 3 or 4, numpad 9 is ignored in IL 1.
                    if (frame.SP != 3 && frame.SP != 4) {
                        frame.imB2 = frame.imb22;
                        if (frame.Z == 0) {
                            frame.Z = 1;
                        } else if (frame.Z == 1) {
                            frame.imLED = frame.imL1;
                            frame.Z = 0;
                        } else if (frame.Z == 3 && frame.split == 0 || frame.Z == 4) {
                            Calendar DAT = Calendar.getInstance();
                            frame.h2 = DAT.get(Calendar.HOUR_OF_DAY);
                            frame.m2 = DAT.get(Calendar.MINUTE);
                            frame.s2 = DAT.get(Calendar.SECOND);
                            frame.ms2 = DAT.get(Calendar.MILLISECOND);
                            frame.Z = 2;
                            if (frame.split == 1)
                                frame.SP = 1;
                        } else if (frame.SP == 1) {
                            frame.SP = 2;
                        } else if (frame.SP == 2) {
                            frame.SP = 1;
                        } else if (frame.Z == 2 && frame.split == 0) {
                            frame.Z = 3;
                        } else if (frame.Z == 5 && frame.split == 0) {
                            frame.Z = 3;
                            frame.SL = frame.SL * 5;
                            frame.sl = frame.SL;
                        }
                    }
                }
                // CD 0 is excluded, so numpad 9 does nothing in IL 2 until the decimal key or
                // numpad 1 or 4 moves CD off 0.
                if(frame.IL == 2 && frame.CD != 0){
                    frame.imB2 = frame.imb22;
                    if(frame.CD == 1 || frame.CD == 3){
                        // Records the current date and time. Calendar.MONTH counts from 0, hence
                        // the +1, which gives 1 to 12.
                        Calendar DAT = Calendar.getInstance();
                        frame.CDm2 = DAT.get(Calendar.MINUTE);
                        frame.CDs2 = DAT.get(Calendar.SECOND);
                        frame.CDh2 = DAT.get(Calendar.HOUR_OF_DAY);
                        frame.CDD = DAT.get(Calendar.DAY_OF_MONTH);
                        frame.CDM = DAT.get(Calendar.MONTH) +1;
                        frame.CDY = DAT.get(Calendar.YEAR);
                        frame.CD = 2;
                    }
                    else if(frame.CD == 2){
                        frame.CD = 3;
                    }
                    else if(frame.CD == 5){
                        frame.CD = 3;
                        frame.SL = frame.SL * 5;
                        frame.sl = frame.SL;
                    }
                }
                break;
            case KeyEvent.VK_DECIMAL:

                if(frame.IL == 1) {
                    // The decimal key sets Z to 4 and picks imLED by Ct (imL12 for 1, imL2 for 2)
                    // when Z is 1, when Z is 3 without SP 3, or when SP is 4.
                    if (frame.Ct == 1 && frame.Z == 1 || (frame.Ct == 1 && frame.Z == 3 && frame.SP != 3) || frame.Ct == 1 && frame.SP == 4) {
                        frame.imB3 = frame.imb33;
                        frame.imLED = frame.imL12;
                        frame.Z = 4;
                    } else if (frame.Ct == 2 && frame.Z == 1 || (frame.Ct == 2 && frame.Z == 3 && frame.SP != 3) || frame.Ct == 2 && frame.SP == 4) {
                        frame.imB3 = frame.imb33;
                        frame.imLED = frame.imL2;
                        frame.Z = 4;
                    } else if (frame.Z == 0) {
                        frame.imB3 = frame.imb33;
                        frame.imLED = frame.imL2;
                        frame.IL = 2;
                        frame.CD = 0;
                        frame.CDm = 0;
                        frame.CDCt = 2;
                        frame.SL = frame.sl;
                    }
                }
                else if(frame.IL == 2){
                    // Going from CD 0 to 1 restores CDm from the CDmm copy that numpad 1 and 4
                    // keep; going from CD 1 back to 0 clears CDm and CDMM instead.
                    if(frame.CD == 0){
                        frame.imB3 = frame.imb33;
                        if(frame.CDCt == 1)
                            frame.imLED = frame.imL12;
                        if(frame.CDCt == 2)
                            frame.imLED = frame.imL2;
                        frame.CD = 1;
                        frame.CDm = frame.CDmm;
                    }
                    else if(frame.CD == 1){
                        frame.imB3 = frame.imb33;
                        if(frame.Ct == 1)
                            frame.imLED = frame.imL12;
                        if(frame.Ct == 2)
                            frame.imLED = frame.imL2;
                        frame.CDMM = 0;
                        frame.CDm = 0;
                        frame.CD =0;
                    }
                    else if(frame.CDCt == 1 && frame.CD == 3){
                        frame.imB3 = frame.imb33;
                        frame.imLED = frame.imL12;
                        frame.CD = 1;
                    }
                    else if(frame.CDCt == 2 && frame.CD == 3){
                        frame.imB3 = frame.imb33;
                        frame.imLED = frame.imL2;
                        frame.CD = 1;
                    }
                }
                break;
            case KeyEvent.VK_ADD:

                // Add sets LUX to 1 and subtract sets it to 0; each acts only when LUX holds the
                // other value.
                if(frame.IL != 0 && frame.LUX == 0) {
                    frame.LUX = 1;
                }
                break;
            case KeyEvent.VK_SUBTRACT:

                if(frame.IL != 0 && frame.LUX == 1) {
                    frame.LUX = 0;
                }
                break;
        }
        // Repaints after every key, including keys with no case.
        frame.repaint();
    }

    public void keyReleased(KeyEvent e) {
        // Sets each of the eight imB fields to its single-suffix counterpart, replacing the
        // double-suffix value assigned on press; with IL at 0 they are left unchanged.
        if(frame.IL==1||frame.IL==2){
            frame.imB1 = frame.imb1;
            frame.imB2 = frame.imb2;
            frame.imB3 = frame.imb3;
            frame.imB4 = frame.imb4;
            frame.imB5 = frame.imb5;
            frame.imB6 = frame.imb6;
            frame.imB7 = frame.imb7;
            frame.imB8 = frame.imb8;
        }
        frame.repaint();
    }
}
