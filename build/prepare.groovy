// Build step run by gmavenplus at generate-sources (see pom.xml):
// 1. each resolved AAR is unpacked once and its artifact points at classes.jar (its libs/*.jar join the class path);
// 2. src/main/res and the AARs' res are compiled and linked by aapt2 into target/resources.apk and R classes: the app's R and, for
//    each AAR, its own R with just its symbols; Robolectric finds the APK through test_config.properties (and its
//    native graphics the system fonts under the test classes);
// 3. the sources of src/main/java not named in build/excluded.txt are copied into the compile source root.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.join(' ')}\n${out}")
}

// 1. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def aars = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def to = new File(dir, e.name); to.parentFile.mkdirs(); to.bytes = zip.getInputStream(e).bytes
            }
        }
        // android:lStar (API 31) is unknown to Debian's framework-res (API 29): drop it from the styleables
        new File(dir, 'res/values/values.xml').with { if (it.exists()) it.text = it.text.replaceAll(/\s*<attr name="android:lStar"\/>/, '') }
        new File(dir, '.done').text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    aars << [artifact: a, dir: dir, original: a.file]
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = lib
        extra << x
    }
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts); all.addAll(extra); project.artifacts = all
}

// 2. resources
def framework = project.properties['android.framework.res']
def rOut = new File(target, 'generated-sources/r'); rOut.deleteDir(); rOut.mkdirs()
def apk = new File(target, 'resources.apk')
def symbols = new File(target, 'r-symbols'); symbols.mkdirs()
def resDirs = [new File(base, 'src/main/res')]
def libs = aars.findAll { it.artifact.scope != 'test' && new File(it.dir, 'R.txt').length() > 0 && new File(it.dir, 'res').isDirectory() }
resDirs += libs.collect { new File(it.dir, 'res') }
def flat = new File(target, 'res-flat'); flat.mkdirs()
def compiled = resDirs.withIndex().collect { dir, i ->
    def zip = new File(flat, "${i}.zip")
    run(['aapt2', 'compile', '--dir', dir, '-o', zip])
    zip
}
def cmd = ['aapt2', 'link', '--auto-add-overlay', '-I', framework, '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
           '-o', apk, '--java', rOut, '--output-text-symbols', new File(symbols, 'R.txt'), compiled[0]]
compiled.drop(1).each { cmd += ['-R', it] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
run(cmd)
def merged = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int|int\[\]) (\w+) (\w+) (.*)$/
    if (m) merged["${m[0][2]} ${m[0][3]}"] = m[0][4]
}
libs.each { lib ->
    def pkg = (new File(lib.dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def types = [:].withDefault { [] }
    new File(lib.dir, 'R.txt').eachLine { line ->
        def m = line =~ /^(int|int\[\]) (\w+) (\w+) (.*)$/
        if (!m) return
        def (kind, type, name) = [m[0][1], m[0][2], m[0][3]]
        def value = merged["${type} ${name}"]
        if (value == null) return
        types[type] << (kind == 'int' ? "public static int ${name} = ${value};" : "public static int[] ${name} = ${value};")
    }
    def file = new File(rOut, pkg.replace('.', '/') + '/R.java')
    if (file.exists()) return
    file.parentFile.mkdirs()
    file.text = "package ${pkg};\npublic final class R {\n" + types.collect { t, fields ->
        "  public static final class ${t} {\n" + fields.collect { "    ${it}\n" }.join('') + "  }\n"
    }.join('') + "}\n"
}
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_resources=${new File(base, 'src/main/res').absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=ai.ixrerio.android
"""
// Robolectric's native graphics look up the resource "fonts/" for the system fonts; the app's classes of package `fonts`
// (target/classes/fonts) come first on the class path and hide nativeruntime-dist-compat's, so its fonts are put
// first, under the test classes.
def fontsJar = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }?.file
if (fontsJar) new java.util.zip.ZipFile(fontsJar).withCloseable { zip ->
    zip.entries().findAll { it.name.startsWith('fonts/') && !it.directory }.each { e ->
        def to = new File(project.build.testOutputDirectory, e.name); to.parentFile.mkdirs(); to.bytes = zip.getInputStream(e).bytes
    }
}

// 3. sources (classes of files taken out of the build must not linger)
new File(project.build.outputDirectory).deleteDir()
def excluded = new File(base, 'build/excluded.txt').readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set
def src = new File(base, 'src/main/java')
def copy = new File(target, 'included-sources'); copy.deleteDir(); copy.mkdirs()
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    def to = new File(copy, rel); to.parentFile.mkdirs(); to.bytes = f.bytes
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(copy.absolutePath)
project.addCompileSourceRoot(rOut.absolutePath)
def stubs = new File(base, 'stubs/app')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.absolutePath)
def server = new File(base, 'stubs/server')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.absolutePath)
