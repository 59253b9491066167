/*
 * Sends fixed byte commands to a device through one static CommandInterface sink. It picks between
 * a short command set (two- or three-byte arrays starting with 0x01) and a framed set (ten-byte
 * arrays starting with 0x02) by comparing modeFirst with modeSecond and modeThird. All state is
 * static: the sink, the selected slot and the mode bytes are shared by every caller, and no method
 * is synchronized. setCommandSink has to run before any send method, because each one dereferences
 * commandSink inside a try block whose catch only prints the stack trace. Slot and channel methods
 * map small integers to prebuilt arrays and send nothing for values outside the range they handle.
 */
package com.jalvavan.proxy.util;

import com.jalvavan.proxy.cb.CommandInterface;

public final class CommandSender {
    /**
     * Slot used by sendSelectedConfig only, starting at 102 from the static block and changed by
     * setSelectedSlot. selectSlot takes its slot as an argument instead of reading this field.
     */
    private static int selectedSlot;
    private static byte reservedByteA;
    private static byte reservedByteB;
    private static byte reservedByteC;
    private static byte reservedByteD;
    private static byte reservedByteE;
    private static byte reservedByteF;
    /**
     * Receiver for every command. It is null until setCommandSink runs, and until then each send
     * throws a NullPointerException that the surrounding catch prints, so nothing is sent.
     */
    private static CommandInterface commandSink;

    // modeFirst == modeSecond selects the short command set, modeFirst == modeThird the framed one
    static {
        // Static blocks and field initializers run in textual order, so these assignments happen
        // before the byte arrays further down are built. modeFirst, modeSecond and modeThird have
        // no initializers of their own, so the values set here are kept.
        selectedSlot = 102;
        // With 1, 1 and 2, the modeFirst == modeSecond test is true. Since every method tests it
        // first, each takes its short-set branch, and the framed branches are reached only if
        // these bytes change.
        modeFirst = 1;
        modeSecond = 1;
        modeThird = 2;
    }

    private static byte reservedByteF2;
    private static byte reservedByteG;
    private static byte reservedByteH;
    private static byte reservedByteI;
    private static byte reservedByteJ;
    private static byte reservedByteK;
    private static byte reservedByteL;
    private static byte reservedByteM;
    private static byte reservedByteN;
    private static byte reservedByteO;
    private static byte reservedByteP;
    private static byte reservedByteQ;
    private static byte reservedByteR;
    private static byte reservedByteS;
    private static byte reservedByteT;
    private static byte reservedByteU;
    private static byte reservedByteV;
    private static byte reservedByteW;
    private static byte reservedByteX;
    private static byte reservedByteY;
    private static byte reservedByteZ;
    private static byte modeFirst;
    private static byte modeSecond;
    private static byte modeThird;

    /**
     * Sends the full setup for selectedSlot. In the short set it sends init and then the same
     * command selectSlot would, so with the default slot 102 the sink gets {0x01,0x01} then
     * {0x01,0x04,0x01}. In the framed set it sends the slot command or commands, then the four
     * config steps in fixed order. If neither mode matches, it returns without sending.
     */
    public static void sendSelectedConfig() {
        byte[] command;
        try {
            if (CommandSender.modeFirst == CommandSender.modeSecond) {
                // init goes first. selectSlot catches its own exceptions, so a failure there does
                // not reach this method's catch.
                CommandSender.commandSink.sendCommand(init);
                CommandSender.selectSlot(CommandSender.selectedSlot);
                return;
            }
            if (CommandSender.modeFirst == CommandSender.modeThird) {
                if (CommandSender.selectedSlot == 101) {
                    // Slot 101 is the only framed slot that takes two commands: slot101ModeA is
                    // sent here and slot101ModeB falls through to the shared send below, giving
                    // the same pair and order that selectSlot sends.
                    CommandSender.commandSink.sendCommand(slot101ModeA);
                    command = slot101ModeB;
                } else if (CommandSender.selectedSlot == 102) {
                    command = slot102Mode;
                } else if (CommandSender.selectedSlot == 103) {
                    command = slot103Mode;
                } else if (CommandSender.selectedSlot == 104) {
                    command = slot104Mode;
                } else {
                    // unknown slot: no slot command, the config steps are still sent
                    command = null;
                }
                {
                    // command is null only in the unknown-slot branch, and this check keeps that
                    // null from reaching sendCommand.
                    if (command != null) {
                        CommandSender.commandSink.sendCommand(command);
                    }
                    // The four steps are sent back to back with no check between them. An
                    // exception from any one skips the rest and lands in the catch, so only part
                    // of the sequence may reach the sink.
                    CommandSender.commandSink.sendCommand(CommandSender.configStepOne);
                    CommandSender.commandSink.sendCommand(CommandSender.configStepTwo);
                    CommandSender.commandSink.sendCommand(CommandSender.configStepThree);
                    CommandSender.commandSink.sendCommand(CommandSender.configStepFour);
                    return;
                }
            } else {
                // Reached only when modeFirst matches neither modeSecond nor modeThird.
                return;
            }
        } catch (Exception ex) {
            // Failures, including a null sink, are printed and swallowed, so callers get no return
            // value or exception telling them whether anything was sent.
            ex.printStackTrace();
        }
    }

    /**
     * No range check is made. A value other than 101 to 104 later makes sendSelectedConfig send no
     * slot command: only init in the short set, only the config steps in the framed set.
     */
    public static void setSelectedSlot(int slotId) {
        CommandSender.selectedSlot = slotId;
    }

    /**
     * The field is static, so this replaces the sink for all callers, and every later send goes to
     * the new sink.
     */
    public static void setCommandSink(CommandInterface commandInterface) {
        CommandSender.commandSink = commandInterface;
    }

    /**
     * Sends one reset command from the active set: {0x01,0x02} for the short set or resetFramed
     * for the framed one, and nothing if neither mode matches.
     */
    public static void sendReset() {
        try {
            if (modeFirst == modeSecond) {
                commandSink.sendCommand(reset);
                return;
            }

            if (modeFirst == modeThird) {
                commandSink.sendCommand(resetFramed);
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps slot ids 101 to 104 to commands, and any other slot sends nothing. In the short set one
     * command is sent whose last byte equals slot minus 101, so 101 sends {0x01,0x04,0x00} and 103
     * sends {0x01,0x04,0x02}.
     */
    public static void selectSlot(int slot) {
        try {

            if (modeFirst == modeSecond) {
                if (slot == 101) {
                    commandSink.sendCommand(slot_reset);
                } else if (slot == 102) {

                    commandSink.sendCommand(slot_101_select);

                } else if (slot == 103) {

                    commandSink.sendCommand(slot_102_select);

                } else if (slot == 104) {

                    commandSink.sendCommand(slot_103_select);

                }
            } else if (modeFirst == modeThird) {
                // Same slot commands in the same order as the framed branch of sendSelectedConfig,
                // but without the config steps that follow there.
                if (slot == 101) {
                    commandSink.sendCommand(slot101ModeA);
                    commandSink.sendCommand(slot101ModeB);
                } else if (slot == 102) {
                    commandSink.sendCommand(slot102Mode);
                } else if (slot == 103) {
                    commandSink.sendCommand(slot103Mode);
                } else if (slot == 104) {
                    commandSink.sendCommand(slot104Mode);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Both branches send the same cancelCommand array, so the mode test only decides whether
     * anything is sent at all. Nothing goes out when modeFirst matches neither mode byte.
     */
    public static void cancel() {
        try {

            if (modeFirst == modeSecond) {
                commandSink.sendCommand(cancelCommand);
            } else if (modeFirst == modeThird) {
                commandSink.sendCommand(cancelCommand);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles channels 1 to 16, and other values send nothing. The short set sends one three-byte
     * command whose last byte is the channel number, so channel 10 sends {0x01,0x03,0x0A}. The
     * framed set always sends a pair: channelPrefix, then that channel's own array.
     */
    public static void selectChannel(int channel) {

        try {


            if (modeFirst == modeSecond) {
                if (channel == 1) {
                    commandSink.sendCommand(channel_1_select);
                } else if (channel == 2) {

                    commandSink.sendCommand(channel_2_select);

                } else if (channel == 3) {
                    commandSink.sendCommand(channel_3_select);

                } else if (channel == 4) {

                    commandSink.sendCommand(channel_4_select);

                } else if (channel == 5) {

                    commandSink.sendCommand(channel_5_select);
                } else if (channel == 6) {

                    commandSink.sendCommand(channel_6_select);
                } else if (channel == 7) {

                    commandSink.sendCommand(channel_7_select);
                } else if (channel == 8) {

                    commandSink.sendCommand(channel_8_select);
                } else if (channel == 9) {
                    commandSink.sendCommand(channel_9_select);
                } else if (channel == 10) {

                    commandSink.sendCommand(channel_10_select);

                } else if (channel == 11) {

                    commandSink.sendCommand(channel_11_select);

                } else if (channel == 12) {

                    commandSink.sendCommand(channel_12_select);
                } else if (channel == 13) {
                    commandSink.sendCommand(channel_13_select);
                } else if (channel == 14) {
                    commandSink.sendCommand(channel_14_select);
                } else if (channel == 15) {

                    commandSink.sendCommand(channel_15_select);

                } else if (channel == 16) {

                    commandSink.sendCommand(channel_16_select);

                }
            } else if (modeFirst == modeThird) {
                if (channel == 1) {
                    // channelPrefix goes before every framed channel array. If sending the prefix
                    // throws, the channel array is not sent.
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel1);
                } else if (channel == 2) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel2);
                } else if (channel == 3) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel3);
                } else if (channel == 4) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel4);
                } else if (channel == 5) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel5);
                } else if (channel == 6) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel6);
                } else if (channel == 7) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel7);
                } else if (channel == 8) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel8);
                } else if (channel == 9) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel9);
                } else if (channel == 10) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel10);
                } else if (channel == 11) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel11);
                } else if (channel == 12) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel12);
                } else if (channel == 13) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel13);
                } else if (channel == 14) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel14);
                } else if (channel == 15) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel15);
                } else if (channel == 16) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel16);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like cancel, sends the same stopCommand in either mode and nothing when no mode matches.
     */
    public static void stop() {
        try {

            if (modeFirst == modeSecond) {
                commandSink.sendCommand(stopCommand);
            } else if (modeFirst == modeThird) {
                commandSink.sendCommand(stopCommand);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps quick index 1 to 4 onto channels 1, 5, 9 and 13, that is channel = (index − 1) × 4 + 1.
     * Index 3 gives (3 − 1) × 4 + 1 = 9 and sends exactly what selectChannel(9) would; other
     * indexes send nothing.
     */
    public static void selectQuickChannel(int channel) {
        try {

            if (modeFirst == modeSecond) {
                if (channel == 1) {
                    commandSink.sendCommand(channel_1_select);
                } else if (channel == 2) {
                    commandSink.sendCommand(channel_5_select);
                } else if (channel == 3) {
                    commandSink.sendCommand(channel_9_select);
                } else if (channel == 4) {
                    commandSink.sendCommand(channel_13_select);
                }
            } else if (modeFirst == modeThird) {
                if (channel == 1) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel1);
                } else if (channel == 2) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel5);
                } else if (channel == 3) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel9);
                } else if (channel == 4) {
                    commandSink.sendCommand(channelPrefix);
                    commandSink.sendCommand(channel13);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Short-set commands all start with 0x01, and their second byte differs by kind as the methods
     * use them: 0x01 init, 0x02 reset, 0x03 channels, 0x04 slots, 0x05 cancel, 0x06 stop. Each
     * array instance is passed to the sink as is on every call, so anything that writes into one
     * changes later sends.
     */
    private static byte[] init = {0x01, 0x01};

    private static byte[] reset =
            {0x01, 0x02};


    /**
     * Sent by selectSlot for slot 101 in the short set.
     */
    private static byte[] slot_reset =
            {0x01, 0x04, 0x00};

    private static byte[] slot_101_select =
            {0x01, 0x04, 0x01};
    private static byte[] slot_102_select =
            {0x01, 0x04, 0x02};

    private static byte[] slot_103_select =
            {0x01, 0x04, 0x03};

    /**
     * channel_N_select ends in N, from 0x01 through 0x10, which is what makes the last byte equal
     * the channel number in selectChannel.
     */
    private static byte[] channel_1_select =
            {0x01, 0x03, 0x01};
    private static byte[] channel_2_select =
            {0x01, 0x03, 0x02};
    private static byte[] channel_3_select =
            {0x01, 0x03, 0x03};
    private static byte[] channel_4_select =
            {0x01, 0x03, 0x04};
    private static byte[] channel_5_select =
            {0x01, 0x03, 0x05};
    private static byte[] channel_6_select =
            {0x01, 0x03, 0x06};
    private static byte[] channel_7_select =
            {0x01, 0x03, 0x07};
    private static byte[] channel_8_select =
            {0x01, 0x03, 0x08};
    private static byte[] channel_9_select =
            {0x01, 0x03, 0x09};
    private static byte[] channel_10_select =
            {0x01, 0x03, 0x0A};
    private static byte[] channel_11_select =
            {0x01, 0x03, 0x0B};
    private static byte[] channel_12_select =
            {0x01, 0x03, 0x0C};
    private static byte[] channel_13_select =
            {0x01, 0x03, 0x0D};
    private static byte[] channel_14_select =
            {0x01, 0x03, 0x0E};
    private static byte[] channel_15_select =
            {0x01, 0x03, 0x0F};
    private static byte[] channel_16_select =
            {0x01, 0x03, 0x10};
    /**
     * Used unchanged by cancel in both modes.
     */
    private static byte[] cancelCommand = {0x01, 0x05, 0x01};

    /**
     * Used unchanged by stop in both modes.
     */
    private static byte[] stopCommand = {0x01, 0x06, 0x01};

    /**
     * Framed commands are ten bytes that all start with 0x02 and share 0x55 0x55 0x02 0xFD 0x5A at
     * indexes 2 to 6. The second byte differs by kind (0x01 config steps, 0x02 reset, 0x03
     * channel, 0x04 slot), and indexes 7 to 9 differ per command.
     */
    private static byte[] configStepOne =
            {(byte) 0x02, 0x01, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, 0x0D, 0x00, (byte) 0xA8};
    private static byte[] configStepTwo =
            {(byte) 0x02, 0x01, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, 0x40, 0x20, (byte) 0xC5};
    private static byte[] configStepThree =
            {(byte) 0x02, 0x01, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, 0x10, 0x0E, (byte) 0xBB};
    private static byte[] configStepFour =
            {(byte) 0x02, 0x01, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, 0x01, (byte) 0xF7, 0x53};

    /**
     * Sent only together with slot101ModeB, A first, in both sendSelectedConfig and selectSlot.
     */
    private static byte[] slot101ModeA =
            {(byte) 0x02, 0x04, 0x55, 0x55, 0x02, (byte) 0xFD, 0x5A, (byte) 0xE4, 0x01, 0x40};

    private static byte[] slot101ModeB =
            {(byte) 0x02, 0x04, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE5, 0x67, 0x27};

    private static byte[] slot102Mode =
            {(byte) 0x02, 0x04, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE5, (byte) 0xb3, (byte) 0xf3};

    private static byte[] slot103Mode =
            {(byte) 0x02, 0x04, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE5, (byte) 0x59, 0x19};

    private static byte[] slot104Mode =
            {(byte) 0x02, 0x04, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE5, (byte) 0x2C, 0x6C};

    /**
     * Sent only by the framed branch of sendReset.
     */
    private static byte[] resetFramed =
            {(byte) 0x02, (byte) 0x02, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, 0x01, 0x00, (byte) 0xA4};

    /**
     * No method sends this on its own; it always goes right before one of the framed channel
     * arrays.
     */
    private static byte[] channelPrefix =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE1, (byte) 0xC1,
                    (byte) 0x85};

    /**
     * Framed channel arrays differ only in their last two bytes. selectChannel and
     * selectQuickChannel pick them by number, so any edit must keep channel N paired with the
     * array named for N.
     */
    private static byte[] channel1 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8C,
                    (byte) 0xCB};

    private static byte[] channel2 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8D,
                    (byte) 0xCA};

    private static byte[] channel3 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8E,
                    (byte) 0xC9};

    private static byte[] channel4 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8F,
                    (byte) 0xC8};

    private static byte[] channel5 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x88,
                    (byte) 0xCF};

    private static byte[] channel6 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x89,
                    (byte) 0xCE};

    private static byte[] channel7 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8A,
                    (byte) 0xCD};

    private static byte[] channel8 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x8B, (byte) 0xCC};

    private static byte[] channel9 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x84, (byte) 0xC3};

    private static byte[] channel10 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x85, (byte) 0xC2};

    private static byte[] channel11 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x86, (byte) 0xC1};

    private static byte[] channel12 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x87, (byte) 0xC0};

    private static byte[] channel13 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x80, (byte) 0xC7};

    private static byte[] channel14 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x81, (byte) 0xC6};

    private static byte[] channel15 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x82, (byte) 0xC5};

    private static byte[] channel16 =
            {(byte) 0x02, (byte) 0x03, 0x55, 0x55, (byte) 0x02, (byte) 0xFD, 0x5A, (byte) 0xE2, (byte) 0x83, (byte) 0xC4};

}
