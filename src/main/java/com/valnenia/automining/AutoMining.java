/*
 * Holds the mod's shared static state: the active Config in options, plus a block counter. init
 * loads the config before registering a client-setup callback that starts ClientProcesses, so
 * options is set before that callback fires. loadConfig reads automining.json from the platform
 * config folder, or writes a default file when none exists. If reading leaves options null, it
 * deletes the file and makes a second pass, which writes defaults. saveConfig writes options back
 * out with the same Gson settings.
 */
package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.Config;
import com.valnenia.automining.SettingMenu.widgets.Modes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.platform.Platform;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;

public class AutoMining {
    public static final String MOD_ID = "automining";

    /**
     * Starts null. loadConfig sets it, and SettingScreen's constructor replaces it; the settings
     * widgets edit this object in place.
     */
    public static Config options;
    public static int blockCounter;

    public static void init() {

        System.out.println("Automining Main Init");

        loadConfig();
        // A new ClientProcesses is created each time the client-setup event fires.
        ClientLifecycleEvent.CLIENT_SETUP.register((class_310 minecraft) -> new ClientProcesses().onInitializeClient(minecraft));

    }

    public static void loadConfig() {
        File file = new File(Platform.getConfigFolder() + "/automining.json");
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        builder.enableComplexMapKeySerialization();
        Gson g = builder.create();

        // Second pass recreates a default config if the existing file could not be read
        for (int i = 0; i < 2; i++) {
            // With no file, this pass builds a default Config and writes it out, so options is
            // non-null and the loop ends.
            if (!file.exists()) {
                options = new Config();
                try {
                    // FileWriter truncates the file anyway, so this only matters when the file is
                    // absent.
                    file.createNewFile();

                    Writer writer = new FileWriter(file, StandardCharsets.UTF_8);
                    BufferedWriter buffer = new BufferedWriter(writer);

                    try {
                        String stingToWrite = g.toJson(options);
                        buffer.write(stingToWrite);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    buffer.close();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else {
                BufferedReader buffer = null;
                Reader reader = null;
                try {
                    reader = new FileReader(file, StandardCharsets.UTF_8);
                    buffer = new BufferedReader(reader);

                    int counter = 0;
                    // Polls ready() up to 5000 times. An empty file never reports ready, so it
                    // throws on the 5001st check. The outer catch closes the streams, options
                    // stays null, and the second pass writes defaults.
                    while (!buffer.ready()) {
                        System.out.print(".");
                        if (++counter > 5000) {
                            buffer.close();
                            reader.close();
                            throw new Exception("Loading file takes to long, cancle process");
                        }
                    }


                    // readLine strips line terminators, so each line gets a "\n" added back before
                    // parsing.
                    String fileContent = "";
                    String nextLine = buffer.readLine();
                    while (nextLine != null) {
                        fileContent = fileContent.concat(nextLine);
                        fileContent = fileContent.concat("\n");
                        nextLine = buffer.readLine();
                    }

                    try {

                        // Gson gives null for empty or whitespace-only text, which triggers the
                        // retry. A syntax error is only printed. JSON fields that are absent keep
                        // the Config field initializers.
                        options = g.fromJson(fileContent, Config.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    buffer.close();
                    reader.close();

                } catch (Exception e) {
                    try {
                        buffer.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (options != null) {
                break;
            }
            // Deleting the unreadable file makes the next pass take the missing-file branch and
            // write defaults.
            file.delete();
        }
        // Nuke mode is never restored from disk; a saved nuke setting comes back as normal.
        if (options.mode() == Modes.nuke) {
            options.setMode(Modes.normal);
        }

    }

    /**
     * Overwrites the file with the current options. IO errors are only printed, so a failed save
     * leaves the old file in place.
     */
    public static void saveConfig() {
        File file = new File(Platform.getConfigFolder() + "/automining.json");
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        builder.enableComplexMapKeySerialization();
        Gson g = builder.create();


        try {
            file.createNewFile();

            Writer writer = new FileWriter(file, StandardCharsets.UTF_8);
            BufferedWriter buffer = new BufferedWriter(writer);

            try {
                String stingToWrite = g.toJson(options);
                buffer.write(stingToWrite);
            } catch (Exception e) {
                e.printStackTrace();
            }

            buffer.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
