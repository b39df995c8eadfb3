/*
 * Builds printer command byte sequences and collects them in one shared static buffer. Each append
 * method fills a local array that begins with bytes 28 and 76 plus a command letter, and stores
 * two-byte integers low byte first. It then passes the array to appendBytes, which copies it after
 * the bytes already held and advances bufferLength. Commands therefore sit in the buffer in the
 * order they were appended. The encoded-text method first rewrites its GBK text into runs, each
 * opened by a '{' switch, and packs digit pairs into single bytes.
 */
package com.h.printer;

import java.io.UnsupportedEncodingException;

public class PrinterCommands {

    //定义一个公用的字节数组
    static byte[] buffer = new byte[8192];
    static int bufferLength = 0;

    //定义一个函数,完成缓存的添加工作
    static void appendBytes(byte[] bytes, int byteLength, int delayUs) {
        // A command that would run past the 8192-byte end is dropped whole and bufferLength stays
        // unchanged, so the buffer never holds part of a command.
        if (bufferLength + byteLength > 8192)
            return;

        for (int i = 0; i < byteLength; i++) {
            // Copies at the current end, so earlier commands stay intact and the new one follows
            // them.
            buffer[bufferLength + i] = bytes[i];
        }

        bufferLength = bufferLength + byteLength;
    }

    static void appendPositionCommand(int x, int y, int width) {
        byte[] data = new byte[8];
        data[0] = 28; //FS
        data[1] = 76; //L
        data[2] = 112; //p
        // Two-byte little-endian split: x = 300 gives 300 % 256 = 44 in data[3] and 300 / 256 = 1
        // in data[4].
        data[3] = (byte) (x % 256); //低8位
        data[4] = (byte) (x / 256); //高8位
        data[5] = (byte) (y % 256);
        data[6] = (byte) (y / 256);
        // Width gets only a low byte, so a width of 300 is sent as 44.
        data[7] = (byte) (width % 256);

        appendBytes(data, 8, 2000);
    }

    static void appendModeCommand(int mode, int value1, int value2) {
        byte[] data = new byte[7];
        data[0] = 28;
        data[1] = 76;
        data[2] = 111;
        data[3] = (byte) mode;
        data[4] = 1;
        data[5] = (byte) 0x00; //value1, 不使用
        data[6] = (byte) 0x0; //value2, 不使用

        appendBytes(data, 7, 2000);
    }

    static void appendFourValueCommand(int cmd, int value1, int value2, int value3, int value4) {
        byte[] data = new byte[13];

        data[0] = 28;
        data[1] = 76;
        data[2] = 108;
        data[3] = (byte) cmd;
        data[4] = 1;
        // Each of the four values is stored low byte then high byte, as in the position command.
        data[5] = (byte) (value1 % 256);
        data[6] = (byte) (value1 / 256);
        data[7] = (byte) (value2 % 256);
        data[8] = (byte) (value2 / 256);
        data[9] = (byte) (value3 % 256);
        data[10] = (byte) (value3 / 256);
        data[11] = (byte) (value4 % 256);
        data[12] = (byte) (value4 / 256);

        appendBytes(data, 13, 2000);
    }

    static void appendTextCommand(int x, int y, String pString, int fontSize,
                                  int heightZoom, int widthZoom, int alignMode, int underline, int bold, int reverse) {
        byte[] data = new byte[517];

        data[0] = 28; //FS
        data[1] = 76; //L
        data[2] = 116; //t
        data[3] = (byte) (x % 256);  //低区位
        data[4] = (byte) (x / 256);
        data[5] = (byte) (y % 256);
        data[6] = (byte) (y / 256);

        //按位处理
        data[7] = 0;
        if (fontSize == 16)
            data[7] = (byte) (data[7] | 16);
        if (fontSize == 32)
            data[7] = (byte) (data[7] | 32);

        if (underline != 0)
            data[7] = (byte) (data[7] | 1); //下划线
        if (bold != 0)
            data[7] = (byte) (data[7] | 2); //粗体
        if (reverse != 0)
            data[7] = (byte) (data[7] | 4); //反白

        int Zoom = 0;
        // A negative zoom becomes 1 and anything above 3 becomes 3, while 0 passes through
        // unchanged; widthZoom below is clamped the same way.
        if (heightZoom < 0)
            heightZoom = 1;
        if (heightZoom > 3)
            heightZoom = 3;
        Zoom = Zoom + heightZoom;

        if (widthZoom < 0)
            widthZoom = 1;
        if (widthZoom > 3)
            widthZoom = 3;
        Zoom = Zoom + 4 * widthZoom;

        if (alignMode < 0)
            alignMode = 0;
        if (alignMode > 3)
            alignMode = 3;
        // Packs three fields into one byte: height in bits 0-1, width times 4 in bits 2-3 and
        // alignment times 64 in bits 6-7. Height 2, width 1 and align 1 give 2 + 4 + 64 = 70.
        Zoom = Zoom + 64 * alignMode;

        data[8] = (byte) Zoom;

        //这里有隐患，如果产生编码问题就麻烦了。
        int i = 0;
        try {
            // Copies the GBK bytes of the text from offset 9 on; i ends as the number of bytes
            // copied, which fixes where the terminator goes.
            for (; i < pString.getBytes("GBK").length; ++i)
                data[9 + i] = pString.getBytes("GBK")[i];
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The zero byte follows the text, so the appended length is the 9-byte header plus i text
        // bytes plus 1. The text "AB" gives 12 bytes.
        data[9 + i] = '\0';

        PrinterCommands.appendBytes(data, 9 + i + 1, 2000);
    }

    static void reset() {
    }

    static boolean isDigit(byte data) {
        if (data >= 0x30 && data <= 0x39)
            return true;

        return false;
    }

    static byte combineDigits(byte ch1, byte ch2) {
        // Turns two ASCII digits into their two-digit value: '4' and '2' give 4 * 10 + 2 = 42,
        // which fits in one byte.
        return (byte) ((ch1 - 0x30) * 10 + (ch2 - 0x30));
    }

    static void appendEncodedTextCommand(int x, int y, int hRate, int vRate, int alignMode, int format, String pString) {
        byte[] data = new byte[522];

        data[0] = 28; //FS
        data[1] = 76; //L
        data[2] = 98; //b
        data[3] = (byte) (x % 256);  //低区位
        data[4] = (byte) (x / 256);
        data[5] = (byte) (y % 256);
        data[6] = (byte) (y / 256);
        data[7] = (byte) hRate;
        // Format takes the top two bits and vRate the rest; format 1 with vRate 3 gives 64 | 3 =
        // 67.
        data[8] = (byte) (format % 4 * 64 | vRate);
        data[9] = (byte) alignMode;

        byte[] u = null;
        int strLength = 0;

        try {
            u = pString.getBytes("GBK");
            strLength = u.length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //执行编码
        if (hRate == 1) {
            int sentenceMode = 65; //缺省编码为65

            byte[] tuBuffer = new byte[256];
            int tuBufferLength = 0;

            int sourceIndex = 0;
            // Text of up to four bytes is sent after a single '{' 65 switch, with no digit
            // packing.
            if (strLength <= 4) {
                //不超过四个字节的，就设置一个头,直接产生ASCII字符
                tuBuffer[tuBufferLength++] = '{';
                tuBuffer[tuBufferLength++] = 65; //切换到ASCII编码

                while (sourceIndex < strLength) {
                    tuBuffer[tuBufferLength++] = u[sourceIndex++];
                }
            } else {
                // Longer text opens in mode 67 when its first four bytes are digits, packing them
                // into two bytes. Otherwise it opens in mode 65 with the first byte copied raw.
                if (isDigit(u[0]) && isDigit(u[1]) && isDigit(u[2]) && isDigit(u[3])) {
                    tuBuffer[tuBufferLength++] = '{';
                    tuBuffer[tuBufferLength++] = 67; //进入数字模式
                    tuBuffer[tuBufferLength++] = combineDigits(u[0], u[1]);
                    tuBuffer[tuBufferLength++] = combineDigits(u[2], u[3]);
                    sourceIndex = 4;
                    sentenceMode = 67;
                } else {
                    tuBuffer[tuBufferLength++] = '{';
                    tuBuffer[tuBufferLength++] = 65; //进入自动模式
                    tuBuffer[tuBufferLength++] = u[0];
                    sourceIndex = 1;
                    sentenceMode = 65;
                }

                // sentenceMode tracks the current run. In 65, bytes are copied one at a time; in
                // 67, each digit pair becomes one byte. Any change of mode first writes '{' and
                // the new mode. "12345" becomes '{' 67 12 34 then '{' 65 '5', which is seven
                // bytes.
                while (sourceIndex < strLength) {
                    int remaining = strLength - sourceIndex;
                    if (remaining == 1) {
                        if (sentenceMode == 65) {
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                        } else {
                            //说明前面是数字结尾
                            tuBuffer[tuBufferLength++] = '{';
                            tuBuffer[tuBufferLength++] = 65; //进入自动模式
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            sentenceMode = 65; //状态切换
                        }
                    } else if (remaining == 2) {
                        if (sentenceMode == 65) {
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                        } else if (isDigit(u[sourceIndex]) && isDigit(u[sourceIndex + 1])) {
                            tuBuffer[tuBufferLength++] = combineDigits(u[sourceIndex], u[sourceIndex + 1]);
                            sourceIndex += 2;
                        } else {
                            //切换到英文状态
                            tuBuffer[tuBufferLength++] = '{';
                            tuBuffer[tuBufferLength++] = 65;
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            sentenceMode = 65; //状态切换
                        }
                    } else if (remaining == 3) {
                        if (sentenceMode == 65) {
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                        } else if (isDigit(u[sourceIndex]) && isDigit(u[sourceIndex + 1])) {
                            tuBuffer[tuBufferLength++] = combineDigits(u[sourceIndex], u[sourceIndex + 1]);
                            sourceIndex += 2;
                        } else {
                            //切换到英文状态
                            tuBuffer[tuBufferLength++] = '{';
                            tuBuffer[tuBufferLength++] = 65;
                            tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            sentenceMode = 65; //状态切换
                        }
                    } else {
                        if (sentenceMode == 65) {
                            // In mode 65 only a run of four digits switches to 67, so two or three
                            // digits stay raw. "AB1234" becomes '{' 65 'A' 'B' '{' 67 12 34.
                            if (isDigit(u[sourceIndex]) && isDigit(u[sourceIndex + 1]) && isDigit(u[sourceIndex + 2]) && isDigit(u[sourceIndex + 3])) {
                                //直接切换数字模式
                                tuBuffer[tuBufferLength++] = '{';
                                tuBuffer[tuBufferLength++] = 67;

                                tuBuffer[tuBufferLength++] = combineDigits(u[sourceIndex], u[sourceIndex + 1]);
                                tuBuffer[tuBufferLength++] = combineDigits(u[sourceIndex + 2], u[sourceIndex + 3]);

                                sourceIndex += 4;
                                sentenceMode = 67;
                            } else {
                                tuBuffer[tuBufferLength++] = u[sourceIndex++];
                            }
                        } else {
                            // In mode 67 a pair of digits stays packed; a non-digit drops back to
                            // 65 and is copied raw.
                            if (isDigit(u[sourceIndex]) && isDigit(u[sourceIndex + 1])) {
                                //直接切换
                                tuBuffer[tuBufferLength++] = combineDigits(u[sourceIndex], u[sourceIndex + 1]);
                                sourceIndex += 2;
                            } else {
                                tuBuffer[tuBufferLength++] = '{';
                                tuBuffer[tuBufferLength++] = 65;
                                tuBuffer[tuBufferLength++] = u[sourceIndex++];
                                sentenceMode = 65;
                            }
                        }
                    }
                }
            }
            //填写数据
            data[10] = (byte) tuBufferLength;

            for (int i = 0; i < tuBufferLength; ++i)
                data[11 + i] = tuBuffer[i];

            PrinterCommands.appendBytes(data, 1 + 4 + 6 + tuBufferLength, 2000);
        }
    }
}
