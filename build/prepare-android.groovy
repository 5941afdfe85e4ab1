// Build step (run by gmavenplus in generate-sources): unpacks each AAR dependency, puts its classes on the class
// path, jetifies the libraries built against the old support library, compiles the app's and the libraries'
// resources with Debian's aapt into target/resources.ap_ (and the R classes), and writes Robolectric's
// test_config.properties.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def unzip = { File zip, File into, Closure<Boolean> accept ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !accept(e.name)) return
            def out = new File(into, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}

def jetifier = null
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    if (a.artifactId.startsWith('refresh-')) {
        def jetified = new File(target, "jetified/${aar.name}")
        if (!jetified.exists()) {
            if (jetifier == null) {
                def config = ConfigParser.INSTANCE.loadDefaultConfig()
                def companion = config.class.classLoader.loadClass(Processor.name).getField('Companion').get(null)
                jetifier = companion.createProcessor3(config, false, false, true, false, false, null)
            }
            jetified.parentFile.mkdirs()
            jetifier.transform2([new FileMapping(aar, jetified)] as Set, true, false)
        }
        aar = jetified
    }
    def dir = new File(target, "aar/${a.artifactId}")
    unzip(aar, dir, { true })
    def classes = new File(target, a.scope == 'test' ? 'test-classes' : 'classes')
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []).toList()).findAll { it.exists() }.each {
        unzip(it, classes, { String n -> n.endsWith('.class') || !(n.startsWith('META-INF')) })
    }
    def res = new File(dir, 'res')
    if (a.scope != 'test' && res.exists()) {
        res.eachFileRecurse { f ->
            // aapt v1 wants ids declared as items and before a layout refers to them (@+id), and no format on
            // the framework's own attrs.
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def fixed = f.parentFile.name.startsWith('values')
                    ? t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr format="[^"]+" name="android:/, '<attr name="android:')
                    : t.replace('"@id/', '"@+id/')
            if (fixed != t) f.setText(fixed, 'UTF-8')
        }
        resDirs << res
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def gen = new File(target, 'generated-sources/aapt')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "$base/src/main/AndroidManifest.xml",
           '-S', "$base/src/main/res"]
resDirs.each { cmd += ['-S', it.path] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', "$base/src/main/assets"]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path,
        '--extra-packages', packages.unique().join(':'), '-F', "$target/resources.ap_"]
def proc = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$output")
project.addCompileSourceRoot(gen.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=$base/src/main/AndroidManifest.xml\n" +
        "android_resource_apk=$target/resources.ap_\nandroid_custom_package=com.android.aidraw.viva\n"
