package com.google.a.i.c;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** Scores a {@link ByteMatrix} by the masking penalty rules and evaluates mask bits. */
final class d_2 {
  private d_2() {}

  private static final int a = 3;
  private static final int b = 3;
  private static final int c = 40;
  private static final int d = 10;

  // Rule 1: runs of five or more modules of the same color, in rows and in columns.
  static int a(ByteMatrix matrix) {
    return a(matrix, true) + a(matrix, false);
  }

  // Rule 2: 2x2 blocks of the same color.
  static int b(ByteMatrix matrix) {
    final byte[][] pattern = matrix.getArray();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int count = 0;
    for (int y = 0; y < height - 1; ++y) {
      for (int x = 0; x < width - 1; ++x) {
        final byte value = pattern[y][x];
        if (value == pattern[y][x + 1] && value == pattern[y + 1][x] &&
            value == pattern[y + 1][x + 1]) {
          ++count;
        }
      }
    }
    return b * count;
  }

  // Rule 3: 1:1:3:1:1 finder-like patterns with four light modules on either side.
  static int c(ByteMatrix matrix) {
    final int[] finderPattern1 = {1, 0, 1, 1, 1, 0, 1};
    final byte[][] pattern = matrix.getArray();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int count = 0;

    for (int i = 0; i < height; ++i) {
      for (int j = 0; j < width; ++j) {
        final byte[] horizontalPattern = pattern[i];
        if ((j + finderPattern1.length) <= width &&
            horizontalPattern[j] == finderPattern1[0] &&
            horizontalPattern[j + 1] == finderPattern1[1] &&
            horizontalPattern[j + 2] == finderPattern1[2] &&
            horizontalPattern[j + 3] == finderPattern1[3] &&
            horizontalPattern[j + 4] == finderPattern1[4] &&
            horizontalPattern[j + 5] == finderPattern1[5] &&
            horizontalPattern[j + 6] == finderPattern1[6] &&
            (a(horizontalPattern, j - 4, j) ||
             a(horizontalPattern, j + 7, j + 11))) {
          ++count;
        }

        if ((i + finderPattern1.length) <= height &&
            pattern[i][j] == finderPattern1[0] &&
            pattern[i + 1][j] == finderPattern1[1] &&
            pattern[i + 2][j] == finderPattern1[2] &&
            pattern[i + 3][j] == finderPattern1[3] &&
            pattern[i + 4][j] == finderPattern1[4] &&
            pattern[i + 5][j] == finderPattern1[5] &&
            pattern[i + 6][j] == finderPattern1[6] &&
            (a(pattern, j, i - 4, i) ||
             a(pattern, j, i + 7, i + 11))) {
          ++count;
        }
      }
    }
    return count * c;
  }

  private static boolean a(final byte[] pattern, int startX, int stopX) {
    startX = Math.max(startX, 0);
    stopX = Math.min(stopX, pattern.length);
    for (int i = startX; i < stopX; ++i) {
      if (pattern[i] == 1) {  // 1 => dark
        return false;
      }
    }
    return true;
  }

  private static boolean a(
      final byte[][] pattern, final int x, int startY, int stopY) {
    startY = Math.max(startY, 0);
    stopY = Math.min(stopY, pattern.length);
    for (int i = startY; i < stopY; ++i) {
      if (pattern[i][x] == 1) {  // 1 => dark
        return false;
      }
    }
    return true;
  }

  // Rule 4: deviation of the share of dark modules from one half.
  static int d(ByteMatrix matrix) {
    final byte[][] pattern = matrix.getArray();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int numDarkCells = 0;
    for (int y = 0; y < height; ++y) {
      final byte[] pattern_y = pattern[y];
      for (int x = 0; x < width; ++x) {
        if (pattern_y[x] == 1) {  // 1 => dark
          ++numDarkCells;
        }
      }
    }
    final int numTotalCells = matrix.getHeight() * matrix.getWidth();
    final int fivePercentVariances = Math.abs(numDarkCells * 2 - numTotalCells) * 10 / numTotalCells;
    return fivePercentVariances * d;
  }

  /**
   * Returns whether the bit of the given mask pattern at (x, y) is zero.
   *
   * @param x The x position
   * @param y The y position
   */
  @SuppressWarnings("PointlessArithmeticExpression")
  static boolean a(final int maskPattern, final int x, final int y) {
    final int intermediate;
    final int temp;

    switch (maskPattern) {
      // 000 (i + j) mod 2
      case 0:
        intermediate = (y + x) & 0x01;
        break;

      // 001 i mod 2 (row)
      case 1:
        intermediate = y & 0x01;
        break;

      // 010 j mod 3 (column)
      case 2:
        intermediate = x % 3;
        break;

      // 011 (i+j) mod 3 (diagonal)
      case 3:
        intermediate = (y + x) % 3;
        break;

      // 100 (floor(i/2) + floor(j/3)) mod 2
      case 4:
        intermediate = ((y / 2) + (x / 3)) & 0x01;
        break;

      // 101 (ij) mod 2 + (ij) mod 3
      case 5:
        temp = y * x;
        intermediate = (temp & 0x01) + (temp % 3);
        break;

      // 110 [(ij) mod 2 + (ij) mod 3] mod 2
      case 6:
        temp = y * x;
        intermediate = ((temp & 0x01) + (temp % 3)) & 0x01;
        break;

      // 111 [(ij) mod 3 + (i + j) mod 2] mod 2
      case 7:
        intermediate = ((y * x % 3) + ((y + x) & 0x01)) & 0x01;
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    return intermediate == 0;
  }

  private static int a(final ByteMatrix matrix, final boolean isHorizontal) {
    final int width = isHorizontal ? matrix.getHeight() : matrix.getWidth();
    final int height = isHorizontal ? matrix.getWidth() : matrix.getHeight();
    final byte[][] pattern = matrix.getArray();
    int numPenalties = 0;
    for (int y = 0; y < width; y++) {
      byte prevBit = -1;
      int runLength = 0;
      for (int x = 0; x < height; x++) {
        final byte bit = isHorizontal ? pattern[y][x] : pattern[x][y];
        if (bit == prevBit) {
          runLength++;
        } else {
          if (runLength >= 5) {
            numPenalties += a + (runLength - 5);
          }
          runLength = 1;
          prevBit = bit;
        }
      }
      if (runLength >= 5) {
        numPenalties += a + (runLength - 5);
      }
    }
    return numPenalties;
  }
}
