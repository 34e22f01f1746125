/*
 * Turns any Serializable object into a byte array with Java object serialization and back again,
 * and DriveStore uses the pair for its blob column.
 */
package telnezo.yycarofdriver.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 将对象序列化为Byte
 */
public class ObjectSerializer {
    //序列化数据通过二进制流
    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream byteOs=new ByteArrayOutputStream();
        ObjectOutputStream oos=new ObjectOutputStream(byteOs);
        oos.writeObject(obj);
        // Flushing pushes buffered block data into byteOs before it is copied; without it the
        // array could be cut short.
        oos.flush();
        return byteOs.toByteArray();
    }

    public static Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
        // Throws IOException for bytes that serialize did not produce.
        return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }
}
