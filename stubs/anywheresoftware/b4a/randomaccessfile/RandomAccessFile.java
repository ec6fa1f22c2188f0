// Stand-in for the B4A runtime library, written for this project: reads and writes a file at
// given positions.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.nio.ByteBuffer;

public class RandomAccessFile {
    /** Where the next write goes when the caller passes this field. */
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    /** Writes value as 4 bytes at position. */
    public void WriteInt(int value, long position) throws IOException {
        file.seek(position);
        file.write(ByteBuffer.allocate(4).putInt(value).array());
        CurrentPosition = position + 4;
    }

    public void Close() throws IOException {
        file.close();
    }
}
