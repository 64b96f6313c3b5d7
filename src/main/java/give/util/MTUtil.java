package give.util;

import com.mojang.datafixers.util.Pair;

import give.GiveMod;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.common.thread.SidedThreadGroups;

import org.apache.logging.log4j.Level;

/**
 * Shared helpers for reflection, side detection, player notification and logging.
 */
public final class MTUtil
{
    // if true, the Minecraft works on dev env.
    public static final boolean isDevEnv;
    static {
        Method reflect = null;
        try {
            reflect = LivingEntity.class.getDeclaredMethod("applyPotionDamageCalculations", DamageSource.class, float.class);
        } catch (Exception e) {
        }
        isDevEnv = reflect != null;
    }

    private MTUtil() {}

    /**
     * Returns null when no such constructor exists; the stack trace is printed.
     */
    public static <T> Constructor<T> getConstructor(Class<T> clazz, Class<?>... argTypes)
    {
        Constructor<T> constructor = null;
        try {
            constructor = clazz.getDeclaredConstructor(argTypes);
            constructor.setAccessible(true);
        } catch (NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }
        return constructor;
    }

    /**
     * Returns null on any listed failure. A null constructor is not caught here and surfaces as
     * NullPointerException.
     */
    public static <T> T newInstance(Constructor<T> constructor, Object... args)
    {
        try {
            return constructor.newInstance(args);
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isServer()
    {
        // True only on threads in the server thread group. Any other thread counts as not server.
        return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
    }
    
    public static void notify(PlayerEntity player, boolean actionBar, String format, Object... object)
    {
        String string = String.format(format, object);
        // The formatted text is used as a translation key. Text without a matching key is shown as
        // written.
        player.func_146105_b(new TranslationTextComponent(string), actionBar);
    }

    public static void notifyClient(boolean actionBar, String format, Object... object)
    {
        // On a server thread this does nothing.
        if (!isServer()) {
            notify(MTEntityUtil.getThePlayer(), actionBar, format, object);
        }
    }

    public static void log(Level level, String format, Object... object)
    {
        // Formatting runs even when the level is disabled.
        String message = String.format(format, object);
        GiveMod.LOGGER.log(level, message);
    }
    
    /**
     * Retrieves the declared field of clazz named fieldName.
     * Outside the dev environment, fieldName is replaced by its SRG name
     * if a mapping is registered for it; otherwise fieldName is searched as it is.
     * @param clazz Any class including members
     * @param fieldName The field name of clazz
     * @return the field specified by clazz and fieldName which accessible is forced to true.
     * If it cannot be found, a RuntimeException is thrown.
     */
    public static Field getField(Class<?> clazz, String fieldName)
    {
        Field field = null;
        try {
            // Names without a registered mapping pass through unchanged, so an SRG name given
            // directly also works.
            if (!isDevEnv) {
                Pair<Class<?>, String> pair = new Pair<>(clazz, fieldName);
                if (MTReflectionUtil.FIELDS.containsKey(pair)) {
                    fieldName = MTReflectionUtil.FIELDS.get(pair);
                }
            }
            // Searches only the class itself, not its superclasses, so clazz must be the declaring
            // class.
            field = clazz.getDeclaredField(fieldName);
        } catch (Exception e) {
            // Any lookup failure becomes an unchecked exception.
            throw new RuntimeException(e);
        }
        field.setAccessible(true);
        return field;
    }
    
    /**
     * Get the value of the fieldName that is member instance of clazz specified by clazz and instance.
     * @param <R> value type
     * @param clazz Any class
     * @param instance Instance of clazz
     * @param fieldName The field name of clazz to get
     * @return The value of the field of the instance.
     */
    public static<R, T> R getValue(Class<? super T> clazz, T instance, String fieldName)
    {
        try {
            // The cast to R is unchecked. A wrong type shows up later as ClassCastException at the
            // caller.
            return (R)getField(clazz, fieldName).get(instance);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Set the value of the field to a member instance of clazz specified by clazz and instance.
     * @param <T> instance type
     * @param clazz Any class
     * @param instance Instance of clazz
     * @param fieldName The field name of clazz to set
     * @param value The value to set
     */
    public static<T> void setValue(Class<? super T> clazz, T instance, String fieldName, Object value)
    {
        try {
            getField(clazz, fieldName).set(instance, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * paramTypes must match the declared parameter types exactly.
     */
    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... paramTypes)
    {
        Method method = null;
        try {
            if (!isDevEnv) {
                Pair<Class<?>, String> pair = new Pair<>(clazz, methodName);
                if (MTReflectionUtil.METHODS.containsKey(pair)) {
                    methodName = MTReflectionUtil.METHODS.get(pair);
                }
            }
            method = clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        method.setAccessible(true);
        return method;
    }

    public static <R> R Invoke(Object instance, Method method, Object... args)
    {
        try {
            // An exception thrown by the target method arrives wrapped twice: its cause is the
            // InvocationTargetException, whose cause is the original exception.
            return (R)method.invoke(instance, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
