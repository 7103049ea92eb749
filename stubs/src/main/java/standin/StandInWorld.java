// Stands in for a world of the Minecraft server: it keeps the time, weather, difficulty and entities.
package standin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public class StandInWorld implements World {
    private final String name;
    private final Environment environment;
    final List<Entity> entities = new ArrayList<>();
    private long time;
    private int weatherDuration;
    private int thunderDuration;
    private boolean storm;
    private boolean thundering;
    private Difficulty difficulty = Difficulty.EASY;

    StandInWorld(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTime(long time) {
        // The time is kept as given, so setTime(30000) reads back 30000, while Bukkit keeps it
        // within one 24000-tick day and gives 6000.
        this.time = time;
    }

    @Override
    public int getWeatherDuration() {
        return weatherDuration;
    }

    @Override
    public void setWeatherDuration(int duration) {
        // No ticks pass here, so durations and the storm never run out as they do on the server.
        weatherDuration = duration;
    }

    @Override
    public int getThunderDuration() {
        return thunderDuration;
    }

    @Override
    public void setThunderDuration(int duration) {
        thunderDuration = duration;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setStorm(boolean hasStorm) {
        storm = hasStorm;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    /** A new list on each call, so a caller may remove entities while it walks it. */
    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /** Makes an entity of that type here; only remove() does anything on it. */
    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        // The location is ignored here, while Bukkit places the entity there.
        T entity = clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "remove":
                            entities.remove(proxy);
                            return null;
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return clazz.getSimpleName();
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                }));
        entities.add(entity);
        return entity;
    }
}
