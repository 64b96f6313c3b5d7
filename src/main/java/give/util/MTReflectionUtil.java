/*
 * Builds two lookup tables that turn readable names of Container members into the names used at
 * runtime, and offers two helpers that write member lists and the loader's name mapping to CSV
 * files. MTUtil.getField and getMethod read FIELDS and METHODS whenever MTUtil.isDevEnv is false,
 * so init must run before those lookups. Until it runs, or for a name with no entry, those methods
 * pass the name through unchanged. Lookups build a new Pair of class and name, so they depend on
 * Pair comparing by value.
 */
package give.util;

import com.mojang.datafixers.util.Pair;

import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.container.Container;
import net.minecraftforge.fml.loading.FMLLoader;

/**
 * <p>Utility for Reflection.</p>
 * <ul>
 *   <li>Field and method dump recipes.</li>
 *   <li>The mapping used to access protected fields and methods by their SRG names.</li>
 * </ul>
 *
 */
public final class MTReflectionUtil
{
    private MTReflectionUtil() {}

    /**
     * Maps a (declaring class, readable field name) pair to the runtime field name. It is written
     * only by init and read by MTUtil in the same package; a missing key leaves the name
     * unchanged.
     */
    protected static final Map<Pair<Class<?>, String>, String> FIELDS = new HashMap<>();
    /**
     * Keyed by class and name only, not by parameter types, so overloads share one entry.
     * MTUtil.getMethod still passes the parameter types to getDeclaredMethod, which picks the
     * overload after the name is swapped.
     */
    protected static final Map<Pair<Class<?>, String>, String> METHODS = new HashMap<>();

    /**
     * Initialize Field/Methods mapping.
     */
    public static void init()
    {
        // if the environment is Production(not Dev), the following Field/Method names are used for reflection.
        // The string value is the SRG name on the Production environment.
        FIELDS.put(new Pair<>(Container.class, "containerType"), "field_216965_e");
        FIELDS.put(new Pair<>(Container.class, "dragEvent"), "field_94536_g");
        FIELDS.put(new Pair<>(Container.class, "dragMode"), "field_94535_f");
        FIELDS.put(new Pair<>(Container.class, "dragSlots"), "field_94537_h");
        FIELDS.put(new Pair<>(Container.class, "inventoryItemStacks"), "field_75153_a");
        FIELDS.put(new Pair<>(Container.class, "inventorySlots"), "field_75151_b");
        FIELDS.put(new Pair<>(Container.class, "listeners"), "field_75149_d");
        FIELDS.put(new Pair<>(Container.class, "playerList"), "field_75148_f");
        FIELDS.put(new Pair<>(Container.class, "trackedIntReferences"), "field_216964_d");
        FIELDS.put(new Pair<>(Container.class, "transactionID"), "field_75150_e");
        FIELDS.put(new Pair<>(Container.class, "windowId"), "field_75152_c");
        // Worked case: outside the dev environment, getMethod(Container.class, "getSlot",
        // int.class) finds this pair, replaces the name with the mapped value and then looks up a
        // declared method with one int parameter.
        METHODS.put(new Pair<>(Container.class, "addListener"), "func_75132_a");
        METHODS.put(new Pair<>(Container.class, "addSlot"), "func_75146_a");
        METHODS.put(new Pair<>(Container.class, "areItemsAndTagsEqual"), "func_195929_a");
        METHODS.put(new Pair<>(Container.class, "assertIntArraySize"), "func_216959_a");
        METHODS.put(new Pair<>(Container.class, "assertInventorySize"), "func_216962_a");
        METHODS.put(new Pair<>(Container.class, "calcRedstone"), "func_178144_a");
        METHODS.put(new Pair<>(Container.class, "calcRedstoneFromInventory"), "func_94526_b");
        METHODS.put(new Pair<>(Container.class, "canAddItemToSlot"), "func_94527_a");
        METHODS.put(new Pair<>(Container.class, "canDragIntoSlot"), "func_94531_b");
        METHODS.put(new Pair<>(Container.class, "canInteractWith"), "func_75145_c");
        METHODS.put(new Pair<>(Container.class, "canMergeSlot"), "func_94530_a");
        METHODS.put(new Pair<>(Container.class, "clearContainer"), "func_193327_a");
        METHODS.put(new Pair<>(Container.class, "computeStackSize"), "func_94525_a");
        METHODS.put(new Pair<>(Container.class, "detectAndSendChanges"), "func_75142_b");
        METHODS.put(new Pair<>(Container.class, "enchantItem"), "func_75140_a");
        METHODS.put(new Pair<>(Container.class, "extractDragMode"), "func_94529_b");
        METHODS.put(new Pair<>(Container.class, "getCanCraft"), "func_75129_b");
        METHODS.put(new Pair<>(Container.class, "getDragEvent"), "func_94532_c");
        METHODS.put(new Pair<>(Container.class, "getInventory"), "func_75138_a");
        METHODS.put(new Pair<>(Container.class, "getNextTransactionID"), "func_75136_a");
        METHODS.put(new Pair<>(Container.class, "getQuickcraftMask"), "func_94534_d");
        METHODS.put(new Pair<>(Container.class, "getSlot"), "func_75139_a");
        METHODS.put(new Pair<>(Container.class, "getType"), "func_216957_a");
        METHODS.put(new Pair<>(Container.class, "isValidDragMode"), "func_180610_a");
        METHODS.put(new Pair<>(Container.class, "isWithinUsableDistance"), "func_216963_a");
        METHODS.put(new Pair<>(Container.class, "mergeItemStack"), "func_75135_a");
        METHODS.put(new Pair<>(Container.class, "onContainerClosed"), "func_75134_a");
        METHODS.put(new Pair<>(Container.class, "onCraftMatrixChanged"), "func_75130_a");
        METHODS.put(new Pair<>(Container.class, "putStackInSlot"), "func_75141_a");
        METHODS.put(new Pair<>(Container.class, "removeListener"), "func_82847_b");
        METHODS.put(new Pair<>(Container.class, "resetDrag"), "func_94533_d");
        METHODS.put(new Pair<>(Container.class, "setAll"), "func_190896_a");
        METHODS.put(new Pair<>(Container.class, "setCanCraft"), "func_75128_a");
        METHODS.put(new Pair<>(Container.class, "slotClick"), "func_184996_a");
        METHODS.put(new Pair<>(Container.class, "trackInt"), "func_216958_a");
        METHODS.put(new Pair<>(Container.class, "trackIntArray"), "func_216961_a");
        METHODS.put(new Pair<>(Container.class, "transferStackInSlot"), "func_82846_b");
        METHODS.put(new Pair<>(Container.class, "updateProgressBar"), "func_75137_b");
        if (!MTUtil.isServer()) {}
    }

    /**
     * Dump the fields and methods of the referenced classes to the CSV files.
     * Output: fields-class.csv and methods-class.csv
     */
    @SuppressWarnings("unused")
    private static void dumpMemberClass()
    {
        try {
            // Each class listed here adds its rows to the same two files, in array order.
            Class<?>[] classes = new Class<?>[] {
                    Container.class,
            };
            // Both files are created or overwritten in the process's working directory.
            FileWriter fw_fields = new FileWriter("fields-class.csv");
            FileWriter fw_methods = new FileWriter("methods-class.csv");
            for (Class<?> clazz : classes) {
                dumpMember(fw_fields, fw_methods, clazz);
            }
            fw_fields.close();
            fw_methods.close();
        } catch (Exception e) {
            // Failures are printed and not rethrown, so the caller gets no sign that the dump
            // failed.
            e.printStackTrace();
        }
    }

    /**
     * Dump the fields and methods of the class to CSV file.
     * @param fw_fields A file output stream for dumping the field.
     * @param fw_methods A file output stream for dumping the method.
     * @param clazz A class to dump
     * @throws Exception if writing fails
     */
    private static void dumpMember(FileWriter fw_fields, FileWriter fw_methods, Class<?> clazz) throws Exception
    {
        // getDeclaredFields returns only members declared by the class itself, not inherited ones,
        // and in no guaranteed order. Each row is "fieldName,className".
        for (Field field : clazz.getDeclaredFields()) {
            fw_fields.write(String.format("%s,%s\n", field.getName(), clazz.getName()));
        }
        for (Method method : clazz.getDeclaredMethods()) {
            String[] paramTypes = new String[method.getParameterTypes().length];
            for (int j = 0; j < paramTypes.length; j++) {
                // Simple names drop the package, so two parameter types with the same simple name
                // look the same in the output.
                paramTypes[j] = method.getParameterTypes()[j].getSimpleName();
            }
            // The parameter list is joined with the same comma as the columns, so the column count
            // grows with arity. A method with no parameters gets an empty final column, and a
            // method taking (int, PlayerEntity) ends its row with ",int,PlayerEntity".
            fw_methods.write(String.format("%s,%s,%s,%s\n",
                    method.getName(),
                    clazz.getName(),
                    method.getReturnType().getSimpleName(),
                    String.join(",", paramTypes)
            ));
        }
    }

    /**
     * Retrieve the mapping of fields and methods defined in Forge 
     * and output it as CSV files to fields-map.csv and methods-map.csv.
     */
    @SuppressWarnings("unused")
    private static void dumpMemberMap()
    {
        try {
            // The Optional's get throws if no "srg" name function is registered; the catch below
            // handles that case.
            Object value = FMLLoader.getNameFunction("srg").get();
            Class<?> clazz = value.getClass();
            Object mcp = null;
            // Reads the captured-argument field arg$1 from the returned function object's class to
            // reach the object that holds the mapping tables. This depends on how that function
            // object is built.
            Field field = clazz.getDeclaredField("arg$1");
            field.setAccessible(true);
            mcp= field.get(value);
            clazz = mcp.getClass();
            HashMap<String, String> fields = null;
            HashMap<String, String> methods = null;
            field = clazz.getDeclaredField("fields");
            field.setAccessible(true);
            // The cast is unchecked; it only holds if the field really stores a String-to-String
            // HashMap.
            fields = (HashMap<String, String>) field.get(mcp);
            field = clazz.getDeclaredField("methods");
            field.setAccessible(true);
            methods = (HashMap<String, String>) field.get(mcp);
            FileWriter fw = new FileWriter("fields-map.csv");
            // HashMap iteration order is unspecified, so row order can differ between runs. Each
            // row is "key,value".
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                fw.write(String.format("%s,%s\n", entry.getKey(), entry.getValue()));
            }
            fw.close();
            // fw is reused for the second file only after the first writer has been closed.
            fw = new FileWriter("methods-map.csv");
            for (Map.Entry<String, String> entry : methods.entrySet()) {
                fw.write(String.format("%s,%s\n", entry.getKey(), entry.getValue()));
            }
            fw.close();
        } catch (Exception e) {
            // Any failure is printed and then swallowed: a missing name function, a field that is
            // not found, or an I/O error.
            e.printStackTrace();
        }
    }
}
