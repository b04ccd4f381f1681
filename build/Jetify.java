// Rewrites the support-library references of the dagger-android AARs' classes.jar to AndroidX,
// as an Android build's Jetifier does. Usage: java -cp asm.jar:asm-commons.jar Jetify.java IN.jar OUT.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies each entry of the input zip to the output in order, rewriting type references only inside
 * .class entries.
 */
public class Jetify {
    /**
     * Support-library internal names in slash form, mapped to their AndroidX names; names absent
     * here pass through SimpleRemapper unchanged, and Map.of throws at class load on a duplicate
     * key.
     */
    static final Map<String, String> MAP = Map.of(
            "android/support/annotation/CallSuper", "androidx/annotation/CallSuper",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
            "android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new SimpleRemapper(MAP);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            // Each output entry is a new ZipEntry built from the name alone, so the input's
            // timestamps and other entry metadata are not carried over.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The whole entry is read before anything is written; entries that are not
                // classes, such as resources, go back byte for byte.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flag 0 copies the frames and stack sizes as read, with names remapped,
                    // instead of recomputing them.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
