/*
 * Turns PGS subtitle packets into ExoPlayer cues carrying bitmaps. decode() inflates zlib data
 * when present, then walks the packet segment by segment; each segment updates a shared PgsState
 * with the display size, position, palette or run-length bitmap bytes, and an end-of-display
 * segment turns that state into a Cue and clears it. The decoder's buffers and state objects are
 * reused on every call.
 */
package subtitle.pgs;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import subtitle.CueListSubtitle;

/** A decoder for PGS subtitles. */
public final class PgsDecoder extends SimpleSubtitleDecoder {

  public final ParsableByteArray buffer;
  public final ParsableByteArray inflatedBuffer;
  public final PgsState state;

  public Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    state = new PgsState();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException {
    buffer.reset(data, size);

    // If the data starts with a zlib header, inflate it and replace the contents of buffer with
    // the decompressed data before parsing the subtitle.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      // If inflation fails, buffer keeps the original bytes and parsing proceeds on them.
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
      }
    }

    // State is cleared per packet so a bitmap or palette from an earlier packet never leaks into
    // this one.
    state.reset();
    ArrayList<Cue> cues = new ArrayList<>();
    while (buffer.bytesLeft() >= 3) {
      Cue cue = PgsDecoder.decodeNextSubtitle(buffer, state);
      if (cue != null) {
        cues.add(cue);
      }
    }
    return new CueListSubtitle(Collections.unmodifiableList(cues));
  }

  private static Cue decodeNextSubtitle(ParsableByteArray buffer, PgsState state) {
    int limit = buffer.limit();
    int type = buffer.readUnsignedByte();
    int segmentLength = buffer.readUnsignedShort();
    // Example: with the header read at position 0 and a length of 7, the payload spans 3 to 9 and
    // the next segment starts at 10.
    int nextSegmentOffset = buffer.getPosition() + segmentLength;
    Cue cue = null;
    // A segment claiming more bytes than remain ends the packet, because moving to the limit makes
    // the caller's loop stop.
    if (nextSegmentOffset > limit) {
      buffer.setPosition(limit);
      return null;
    }
    switch (type) {
      case 0x16: // Presentation composition
        state.decodePresentationComposition(buffer, segmentLength);
        break;
      case 0x14: // Palette definition
        state.decodePalette(buffer, segmentLength);
        break;
      case 0x15: // Object definition
        state.decodeBitmap(buffer, segmentLength);
        break;
      case 0x80: // End-of-display
        cue = state.createCue();
        state.reset();
        break;
    }
    // Jumping to the computed offset skips payload bytes a handler did not read, and skips unknown
    // segment types entirely.
    buffer.setPosition(nextSegmentOffset);
    return cue;
  }

  public static final class PgsState {
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final int[] colors = new int[256];
    public boolean colorsSet;

    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;

    public int bitmapWidth;
    public int bitmapHeight;

    public void reset() {
      planeWidth = 0;
      planeHeight = 0;
      bitmapX = 0;
      bitmapY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      buffer.reset(0);
      colorsSet = false;
    }

    private void decodePresentationComposition(ParsableByteArray buffer, int length) {
      // The 19 bytes cover the four shorts read here plus the 11 skipped; any extra payload is
      // skipped by the caller.
      if (length < 19) {
        return;
      }
      planeWidth = buffer.readUnsignedShort();
      planeHeight = buffer.readUnsignedShort();

      // Skip 11 bytes up to the bitmap position.
      buffer.skipBytes(11);

      bitmapX = buffer.readUnsignedShort();
      bitmapY = buffer.readUnsignedShort();
    }

    private void decodePalette(ParsableByteArray buffer, int length) {
      // Example: a length of 12 passes (12 % 5 == 2) and gives 12 / 5 == 2 entries after the
      // 2-byte header.
      if (length % 5 != 2) {
        // A palette segment should have a 2 byte header and then N 5 byte color entries.
        return;
      }

      // Skip 2 bytes of data.
      buffer.skipBytes(2);

      // Indices not listed in this palette stay 0, which is fully transparent.
      Arrays.fill(colors, 0);
      int colorCount = length / 5;
      for (int i = 0; i < colorCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int a = buffer.readUnsignedByte();

        double yd = y;
        double crd = cr - 128;
        double cbd = cb - 128;
        // YCrCb is converted to RGB with each channel clamped to 0..255, then packed as ARGB with
        // the segment's alpha in the top byte.
        int r = Util.constrainValue((int) (yd + (1.402 * crd)), 0, 255);
        int g = Util.constrainValue((int) (yd - (0.34414 * cbd) - (0.71414 * crd)), 0, 255);
        int b = Util.constrainValue((int) (yd + (1.772 * cbd)), 0, 255);
        colors[index] = (a << 24) | (r << 16) | (g << 8) | b;
      }
      colorsSet = true;
    }

    private void decodeBitmap(ParsableByteArray buffer, int length) {
      if (length < 4) {
        return;
      }
      // Skip 3 bytes of data.
      buffer.skipBytes(3);

      // The top bit of the flags byte marks the first segment of an object, which carries the size
      // header; later segments only append data.
      boolean isBaseSegment = (buffer.readUnsignedByte() & 0x80) != 0;
      length -= 4;
      if (isBaseSegment) {
        if (length < 7) {
          return;
        }
        // totalLength counts the 4 width and height bytes, so the pixel buffer holds totalLength -
        // 4 bytes, e.g. 1004 gives 1000.
        int totalLength = buffer.readUnsignedInt24();
        if (totalLength < 4) {
          return;
        }

        this.bitmapWidth = buffer.readUnsignedShort();
        this.bitmapHeight = buffer.readUnsignedShort();

        this.buffer.reset(totalLength - 4);
        length -= 7;
      }

      int position = this.buffer.getPosition();
      int limit = this.buffer.limit();
      if (position < limit && length > 0) {
        // Copies at most the space left, so a bitmap split over segments fills the buffer in
        // order: 600 then 400 bytes reach position 1000.
        int bytesToRead = Math.min(length, limit - position);
        buffer.readBytes(this.buffer.getData(), position, bytesToRead);
        this.buffer.setPosition(position + bytesToRead);
      }
    }

    private Cue createCue() {
      // A cue is built only once every field is set and the run-length data is complete, meaning
      // the buffer position has reached its limit.
      if (planeWidth == 0
          || planeHeight == 0
          || bitmapWidth == 0
          || bitmapHeight == 0
          || buffer.limit() == 0
          || buffer.getPosition() != buffer.limit()
          || !colorsSet) {
        return null;
      }

      long pixelCount = (long) bitmapWidth * bitmapHeight;
      // The product is formed in long so a width times height beyond int range is rejected instead
      // of wrapping.
      if (pixelCount > Integer.MAX_VALUE) {
        return null;
      }

      // Build the bitmap.
      buffer.setPosition(0);
      int[] argbBitmapData = new int[(int) pixelCount];
      int argbBitmapDataIndex = 0;
      while (argbBitmapDataIndex < argbBitmapData.length) {
        int colorIndex = buffer.readUnsignedByte();
        if (colorIndex != 0) {
          argbBitmapData[argbBitmapDataIndex++] = colors[colorIndex];
        } else {
          int switchBits = buffer.readUnsignedByte();
          // After a 0 escape, switchBits 0 ends a line and writes nothing; otherwise bit 0x40
          // selects a 14-bit run length and bit 0x80 a palette colour, else colour 0. Example: 00
          // 85 07 fills 5 pixels with colors[7].
          if (switchBits != 0) {
            int runLength = (switchBits & 0x40) == 0 ? (switchBits & 0x3F)
                : (((switchBits & 0x3F) << 8) | buffer.readUnsignedByte());
            int color = (switchBits & 0x80) == 0 ? 0 : colors[buffer.readUnsignedByte()];
            // Runs are clipped at the end of the pixel array.
            int runEnd = Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length);
            Arrays.fill(argbBitmapData, argbBitmapDataIndex, runEnd, color);
            argbBitmapDataIndex = runEnd;
          }
        }
      }

      Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

      // Build the cue.
      float positionX = (float) bitmapX / planeWidth;
      float positionY = (float) bitmapY / planeHeight;
      float width = (float) bitmapWidth / planeWidth;
      float height = (float) bitmapHeight / planeHeight;
      return new Cue.Builder()
          .setBitmap(bitmap)
          .setPosition(positionX)
          .setPositionAnchor(Cue.ANCHOR_TYPE_START)
          .setLine(positionY, Cue.LINE_TYPE_FRACTION)
          .setLineAnchor(Cue.ANCHOR_TYPE_START)
          .setSize(width)
          .setBitmapHeight(height)
          .build();
    }
  }
}
